/*
 * IOException that wraps the given cause and exposes, through a public field, the headers map
 * passed to its constructor.
 */
package app.network;

import android.net.Uri;

import datasource.DataSpec;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class InvalidHeadersException extends IOException {

    public final Map<String, List<String>> headers;

    public InvalidHeadersException(DataSpec dataSpec, Uri uri, Map headers, long length, Exception exc) {
        super(exc);
        this.headers = headers;
    }
}
