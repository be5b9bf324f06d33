/*
 * Static helpers for media code. They hex-encode bytes, widen int or long arrays to long[], set a
 * MediaMetadataRetriever's data source, and wrap the android.system.Os dup, close and lseek calls,
 * which throw ErrnoException.
 */
package media;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;
import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;
import java.io.Serializable;

public final class MediaUtil {
    
    public static String toHex(final byte[] buffer) {
        StringBuilder stringBuilder = new StringBuilder(2 * buffer.length);
        // Each byte becomes exactly two lowercase hex digits, so the result is twice the input
        // length. A negative byte prints as its low eight bits, for example -1 becomes ff.
        for (byte aBuffer : buffer) stringBuilder.append(String.format("%02x", aBuffer));
        return stringBuilder.toString();
    }
    
    /**
     * Returns a new array for int[] input and the same array for long[] input. Any other value,
     * including null, returns null.
     */
    public static long[] toLongArray(final Serializable value) {
        if (value instanceof int[]) {
            long[] longArray = new long[((int[]) value).length];
            for (int i = 0; i < ((int[]) value).length; ++i) longArray[i] = ((int[]) value)[i];
            return longArray;
        } else if (value instanceof long[]) return ((long[]) value);
        else return null;
    }
    
    public static final class RetrieverHelper {
        public static void setDataSource(MediaMetadataRetriever retriever, MediaDataSource source) { retriever.setDataSource(source); }
    }
    
    public static final class FileDescriptorOps {
        
        public static FileDescriptor dupFd(FileDescriptor fd) throws ErrnoException {
            return Os.dup(fd);
        }
        
        public static void closeFd(FileDescriptor fd) throws ErrnoException {
            Os.close(fd);
        }
        
        public static long seek(FileDescriptor fd, long offset, int whence) throws ErrnoException {
            return Os.lseek(fd, offset, whence);
        }
    }
}
