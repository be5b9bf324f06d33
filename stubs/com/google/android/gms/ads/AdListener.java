// Stand-in for Google Mobile Ads (not the real SDK; own code written from this app's callers). Ads are not rebuilt:
// events of a native ad load; the stand-in's loads do not fail.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * This is the only callback here, unlike the library's AdListener, which also has onAdLoaded
     * and others.
     */
    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
