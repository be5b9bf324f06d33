// Stand-in for Google Mobile Ads (not the real SDK; own code written from this app's callers). Ads are not rebuilt:
// the shared parts of the stand-in, used by its own ad classes. Callbacks are posted on the main looper; a
// full-screen ad runs shown, impression, its reward (if any), then dismissed, and fails if it is shown again.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdStandIn {
    public static final String DOMAIN = "com.google.android.gms.ads";

    private AdStandIn() {
    }

    public static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    /** Shows a full-screen ad once; returns the ad's new "shown" state. */
    public static boolean show(boolean alreadyShown, FullScreenContentCallback callback, Runnable reward) {
        if (alreadyShown) {
            if (callback != null) {
                post(() -> callback.onAdFailedToShowFullScreenContent(
                        new AdError(1, "The ad has already been shown.", DOMAIN)));
            }
            return true;
        }
        post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (reward != null) {
                reward.run();
            }
        });
        // Dismissal is posted right after showing, with no user closing the ad as in the real SDK.
        if (callback != null) {
            post(callback::onAdDismissedFullScreenContent);
        }
        return true;
    }
}
