/*
 * Reacts to full-screen events of an app open ad shown by AppOpenAdManager. Dismissal and failure
 * to show take the same path: they clear the manager's stored ad and showing flag, notify the
 * dismiss listener, then start loading the next ad.
 */
package ads.appopen

import android.app.Activity
import android.util.Log
import com.sollatra.todolist.ads.AppOpenAdManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Callback for app open ad content events.
 */
class AppOpenAdCallback(
    private val activity: Activity,
    private val adManager: AppOpenAdManager,
    callback: EmptyAdCallback
) : FullScreenContentCallback() {

    /**
     * Held as the AdDismissListener interface, and the EmptyAdCallback passed in makes onDismissed
     * do nothing.
     */
    private val callback: AdDismissListener = callback

    override fun onAdDismissedFullScreenContent() {
        Log.d("ToDoAds", "Ad dismissed fullscreen content.")
        adManager.appOpenAd = null
        adManager.isAdShowing = false
        callback.onDismissed()
        adManager.loadAd(activity)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d("ToDoAds", adError.message)
        adManager.appOpenAd = null
        adManager.isAdShowing = false
        callback.onDismissed()
        adManager.loadAd(activity)
    }

    override fun onAdShowedFullScreenContent() {
        Log.d("ToDoAds", "Ad showed fullscreen content.")
    }
}
