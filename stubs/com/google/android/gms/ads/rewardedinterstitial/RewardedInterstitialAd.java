// Stand-in for Google Mobile Ads (not the real SDK; own code written from this app's callers). Ads are not rebuilt:
// a load delivers a plain rewarded interstitial (posted on the main looper); show runs its callbacks in order (shown,
// the reward granted to the listener, then dismissed), and a second show fails.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdStandIn;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardedInterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    private RewardedInterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request,
            RewardedInterstitialAdLoadCallback callback) {
        RewardedInterstitialAd ad = new RewardedInterstitialAd();
        // Always succeeds, never calling onAdFailedToLoad, and ignores the ad unit ID and request,
        // unlike the real SDK.
        AdStandIn.post(() -> callback.onAdLoaded(ad));
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // The reward is granted on every first show, with no watching needed as in the real SDK.
        shown = AdStandIn.show(shown, fullScreenContentCallback,
                listener == null ? null : () -> listener.onUserEarnedReward(new RewardItem()));
    }
}
