/*
 * Declares the ad source the screens share: one native ad held in adState, plus interstitial and
 * rewarded interstitial loads. Every flow accessor reads that single state, so each observer sees
 * the ad last loaded by any caller. The default methods only route: the unit-only loads go to
 * loadNativeAd, and the typed load dispatches by AdType.
 */
package ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.sollatra.todolist.ads.domain.model.AdType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The app's ads: the latest native ad, the interstitial and the rewarded interstitial (implementation: app.ads.AdManager).
 * The callers check premium before they call it; premium users get no ads.
 */
interface AdRepository {
    val adState: MutableStateFlow<NativeAd?>

    fun loadNativeAd(adUnitId: String)

    fun getInterstitialAd(): InterstitialAd?

    fun showInterstitialAd(activity: Activity, callback: () -> Unit)

    fun loadInterstitialAd(context: Context, adUnitId: String)

    fun loadRewardedInterstitialAd(adUnitId: String)

    /** Loads a native ad for the unit; it arrives in [adState]. */
    fun loadAd(adUnitId: String) = loadNativeAd(adUnitId)

    /**
     * Despite its name it stores nothing; it starts a native load, the same as loadAd.
     */
    fun setAdUnitId(adUnitId: String) = loadNativeAd(adUnitId)

    /** Each loaded native ad. */
    fun adFlow(): Flow<NativeAd> = adState.filterNotNull()

    /**
     * Same stream as adFlow, with null states skipped.
     */
    fun nativeAds(): Flow<NativeAd> = adState.filterNotNull()

    /** The current native ad, null while none is loaded, for lists that show without one. */
    fun nativeAdFlow(): Flow<NativeAd?> = adState

    /**
     * Same stream as nativeAdFlow, null included.
     */
    fun observeAds(): Flow<NativeAd?> = adState

    /** Loads an ad of the given type for the unit. */
    fun loadAd(context: Context, adType: AdType, adUnitId: String) {
        when (adType) {
            AdType.NATIVE -> loadNativeAd(adUnitId)
            AdType.INTERSTITIAL -> loadInterstitialAd(context, adUnitId)
            AdType.REWARDED_INTERSTITIAL -> loadRewardedInterstitialAd(adUnitId)
        }
    }
}
