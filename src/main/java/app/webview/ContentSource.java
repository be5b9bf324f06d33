/*
 * Tags content as text (kind 0) or bytes (kind 1); the byte constructor only null-checks its array
 * and leaves text null.
 */
package app.webview;

import java.util.Objects;

public final class ContentSource {
    public final int kind;
    public final String text;

    public ContentSource(String text) {
        this.kind = 0;
        this.text = text;
    }

    public ContentSource(byte[] bytes) {
        this.kind = 1;
        this.text = null;
        Objects.requireNonNull(bytes);
    }
}
