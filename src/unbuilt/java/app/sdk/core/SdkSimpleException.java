/*
 * SdkException variant that can only be built with a message.
 */
package app.sdk.core;

public final class SdkSimpleException extends SdkException {
    public static final long serialVersionUID = 1L;

    public SdkSimpleException(String string) {
        super(string);
    }
}
