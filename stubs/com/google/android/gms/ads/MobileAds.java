// Stand-in for Google Mobile Ads (not the real SDK; own code written from this app's callers). Ads are not rebuilt:
// initialization completes at once (posted on the main looper).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Completes at once with an empty status and ignores the context, while the real SDK
        // reports each adapter's state.
        AdStandIn.post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
