// Stand-in for Google Mobile Ads (not the real SDK; own code written from this app's callers). Ads are not rebuilt:
// a request carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        /**
         * Carries nothing here; a real request holds targeting such as keywords.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
