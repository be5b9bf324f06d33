package io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Reads lines from an input stream.
 */
public final class LineReader implements Closeable {
    public final InputStream in;
    public final Charset charset;

    /**
     * Buffered data is stored in {@code buf}. As long as no exception occurs, 0 <= pos <= end
     * and the data in the range [pos, end) is buffered for reading. At end of input, if there is
     * an unterminated line, we set end == -1, otherwise end == pos. If the underlying
     * {@code InputStream} throws an {@code IOException}, end may remain as either pos or -1.
     */
    public byte[] buf;
    public int pos;
    public int end;

    /**
     * Constructs a new {@code LineReader} with the specified charset.
     *
     * @param in           the {@code FileInputStream} to read data from.
     * @param charset      the charset used to decode data. Only {@link DataStoreOperationsImpl#CHARSET}
     *                     is supported.
     */
    public LineReader(FileInputStream in, Charset charset) {
        // throw null raises a NullPointerException when no charset is given.
        if (charset == null) {
            throw null;
        }

        if (!charset.equals(DataStoreOperationsImpl.CHARSET)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.in = in;
        this.charset = charset;
        // Lines longer than what remains buffered are assembled in a ByteArrayOutputStream.
        this.buf = new byte[8192];
    }

    /**
     * Closes this reader. This implementation closes the buffered source stream.
     */
    public void close() throws IOException {
        // Locking on the stream serializes close with readLine. A null buf marks the reader
        // closed, so a second close does nothing.
        synchronized (in) {
            if (buf != null) {
                buf = null;
                in.close();
            }
        }
    }

    /**
     * Reads the next line. A line ends with {@code "\n"} or {@code "\r\n"},
     * this end of line marker is not included in the result.
     *
     * @return the next line from the input.
     * @throws IOException              for underlying system errors.
     * @throws EOFException for the end of source stream.
     */
    public String readLine() throws IOException {
        synchronized (in) {
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }

            // Read more data if we are at the end of the buffered data.
            // Though it's an error to read after an exception, we will let {@code fillBuf()}
            // throw again if that happens; thus we need to handle end == -1 as well as end == pos.
            if (pos >= end) {
                fillBuf();
            }
            // Try to find LF in the buffered data and return the line if successful.
            for (int i = pos; i != end; ++i) {
                if (buf[i] == '\n') {
                    // A CR just before the LF is dropped, and the i != pos guard keeps that check
                    // inside the current line. A CR left at the end of an earlier fill is stripped
                    // by out.toString instead.
                    int lineEnd = (i != pos && buf[i - 1] == '\r') ? i - 1 : i;
                    String res = new String(buf, pos, lineEnd - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }

            // Let's anticipate up to 80 characters on top of those already read.
            ByteArrayOutputStream out = new ByteArrayOutputStream(end - pos + 80) {
                @Override
                public String toString() {
                    // Inside this subclass, buf and count are ByteArrayOutputStream's own fields,
                    // not the reader's buffer. A trailing CR in them is dropped here.
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e); // Since we control the charset this will never happen.
                    }
                }
            };

            while (true) {
                out.write(buf, pos, end - pos);
                // Mark unterminated line in case fillBuf throws EOFException or IOException.
                end = -1;
                // At end of input this throws EOFException, so the bytes already gathered in out
                // are not returned.
                fillBuf();
                // Try to find LF in the buffered data and return the line if successful.
                for (int i = pos; i != end; ++i) {
                    if (buf[i] == '\n') {
                        // When the LF is the first byte of the new fill, there is nothing more to
                        // copy.
                        if (i != pos) {
                            out.write(buf, pos, i - pos);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    private void fillBuf() throws IOException {
        // read may return fewer bytes than requested, and pos and end then cover only those bytes.
        // On -1, pos and end keep their previous values.
        int result = in.read(buf, 0, buf.length);
        if (result == -1) {
            throw new EOFException();
        }
        pos = 0;
        end = result;
    }

}
