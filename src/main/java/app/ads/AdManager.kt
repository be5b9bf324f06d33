/*
 * Implements AdRepository on the Google Mobile Ads SDK, loading native, interstitial and rewarded
 * interstitial ads. A loaded native ad is published through adState, while the interstitial ad is
 * kept in a field, shown on demand, and reloaded for the same unit after it is dismissed or fails
 * to show. Interstitial loading retries itself after each failure, counting failures in
 * failedAttempts.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.util.Log

import ads.AdRepository

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

import kotlinx.coroutines.flow.MutableStateFlow

class AdManager(val context: Context) : AdRepository {
    /**
     * Exposed as a plain Java field; it stays null until a load succeeds and is cleared after the
     * ad is dismissed or fails to show.
     */
    @JvmField
    var interstitialAd: InterstitialAd? = null
    /**
     * Counts consecutive interstitial load failures; only a successful load resets it to 0.
     */
    @JvmField
    var failedAttempts = 0
    /**
     * AdLoadCallbackAdapter sets this to the loaded ad and a load failure sets it to null, so
     * collectors see the latest native ad or null.
     */
    override val adState = MutableStateFlow<NativeAd?>(null)

    override fun loadNativeAd(adUnitId: String) {
        val builder = AdLoader.Builder(context, adUnitId).forNativeAd(AdLoadCallbackAdapter(this)).withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                adState.value = null
                Log.d("ToDoAds", "Native ad failed loaded $adError")
            }
        }).withNativeAdOptions(NativeAdOptions.Builder()
            .build()).build()
        val adRequest = AdRequest.Builder().build()
        builder.loadAd(adRequest)
    }

    override fun getInterstitialAd(): InterstitialAd? {
        return interstitialAd
    }

    override fun showInterstitialAd(activity: Activity, callback: () -> Unit) {
        // If no ad is held, both ?. calls do nothing and callback never runs.
        interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {}
            override fun onAdDismissedFullScreenContent() {
                // The unit id is read before the field is cleared so the next ad loads for the
                // same unit, and callback runs after that reload starts.
                val adUnitId = interstitialAd?.adUnitId
                interstitialAd = null
                adUnitId?.let { loadInterstitialAd(activity, it) }
                callback()
            }
            // A show failure clears and reloads like a dismissal but does not call callback.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                val adUnitId = interstitialAd?.adUnitId
                interstitialAd = null
                adUnitId?.let { loadInterstitialAd(activity, it) }
            }
            override fun onAdImpression() {}
            override fun onAdShowedFullScreenContent() {}
        }
        interstitialAd?.show(activity)
    }

    override fun loadInterstitialAd(context: Context, adUnitId: String) {
        // A held ad with the same unit skips loading. For example, three failures in a row raise
        // failedAttempts from 0 to 3, the third retry does nothing, and later calls also skip
        // until a load succeeds.
        if (interstitialAd?.adUnitId != adUnitId && failedAttempts < 3) {
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(context, adUnitId, adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    interstitialAd = null
                    failedAttempts++
                    loadInterstitialAd(context, adUnitId)
                }
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                    failedAttempts = 0
                }
            })
        }
    }

    override fun loadRewardedInterstitialAd(adUnitId: String) {
        val adRequest = AdRequest.Builder().build()
        // Both outcomes are only logged.
        val arr = object : RewardedInterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("ToDoAds", adError.toString())
            }

            override fun onAdLoaded(rewardedAd: RewardedInterstitialAd) {
                Log.d("ToDoAds", "Rewarded interstitial Ad was loaded.")
            }
        }
        RewardedInterstitialAd.load(context, "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID", adRequest, arr)
    }
}
