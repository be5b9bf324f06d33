package app.ads

import android.util.Log

import com.google.android.gms.ads.nativead.NativeAd

/**
 * Shared callback that forwards each interface call to the wrapped [target].
 */
class AdLoadCallbackAdapter(val target: Any) :
    NativeAd.OnNativeAdLoadedListener {
    /**
     * Runs only when target is the AdManager; any other target fails the cast with
     * ClassCastException.
     */
    override fun onNativeAdLoaded(ad: NativeAd) {
        (target as AdManager).adState.value = ad
        Log.d("ToDoAds", "Native ad is loaded")
    }
}
