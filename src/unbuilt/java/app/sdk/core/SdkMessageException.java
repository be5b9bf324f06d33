/*
 * SdkException variant whose message constructor also goes through the random error report.
 */
package app.sdk.core;

public final class SdkMessageException extends SdkException {

    public static final long serialVersionUID = 1L;

    public SdkMessageException() {
    }

    public SdkMessageException(String string) {
        super(string);
    }
}
