/*
 * Adapts a seekable input stream to MediaDataSource. It tracks the stream position so that readAt
 * seeks only when the requested position differs. Size is reported as unknown (-1). Any failure
 * resets the tracked position to -1, which makes the next read seek.
 */
package media;

import android.media.MediaDataSource;

import java.io.IOException;

public final class DataSourceAdapter extends MediaDataSource {
    
    private final MediaReader.SeekableInputStream stream;
    public long position;
    
    public DataSourceAdapter(MediaReader.SeekableInputStream stream) { this.stream = stream; }
    
    @Override public final void close() {}
    @Override public final long getSize() { return -1; }
    @Override public final int readAt(long position, byte[] buffer, int offset, int size) {
        if (size == 0) return 0;
        // A negative position returns -1 without touching the stream or the tracked position.
        if (position < 0) return -1;
        try {
            if (this.position != position) {
                // From a known position, only seek within the bytes the stream still has
                if (this.position < 0 || position < this.position + stream.available()) {
                    stream.seek(position);
                    this.position = position;
                } else return -1;
            }
            // Reads no more than the stream says is available, so a read can return fewer bytes
            // than requested.
            size = stream.read(
		    buffer, offset, size > stream.available() ?
			    stream.available() : size
		    );
            // A negative count from read falls through and resets the tracked position.
            if (size >= 0) {
                this.position += size;
                return size;
            }
        } catch (IOException ignore) { }
        this.position = -1;
        return -1;
    }
}
