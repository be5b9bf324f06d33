// Stand-in for Google Mobile Ads (not the real SDK; own code written from this app's callers). Ads are not rebuilt:
// native ad options carry nothing.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        /**
         * Carries no settings, unlike the real options builder.
         */
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
