// Stand-in for Google Mobile Ads (not the real SDK; own code written from this app's callers). Ads are not rebuilt:
// an error with its code, message and domain.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /**
     * Only the message has a getter here, while the library's AdError also gives its code and
     * domain.
     */
    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError(" + code + ", " + message + ", " + domain + ")";
    }
}
