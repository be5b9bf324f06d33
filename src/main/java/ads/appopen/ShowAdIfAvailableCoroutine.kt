/*
 * Extension on AppOpenAdManager that shows the stored app open ad only after checks pass in order:
 * premium flow, a non-empty task list, no ad already showing, and an ad loaded. A missing ad
 * starts a load instead of a show.
 */
package ads.appopen

import android.app.Activity
import android.util.Log
import com.sollatra.todolist.ads.AppOpenAdManager
import com.google.firebase.analytics.FirebaseAnalytics
import java.nio.channels.OverlappingFileLockException
import kotlinx.coroutines.flow.first

/**
 * Show the ad if available with coroutines.
 */
suspend fun AppOpenAdManager.showAdIfAvailable(activity: Activity) {
    // Returns at once when the first premium-status value is true.
    val showAds = billingRepository.observePremiumStatus().first()
    if (showAds) return

    val toDoListSize = toDoListRepository.getTaskList().first().size
    if (!(toDoListSize > 0)) return

    val callback = EmptyAdCallback()

    if (isAdShowing) {
        Log.d("ToDoAds", "The app open ad is already showing.")
        return
    }

    if (appOpenAd == null) {
        Log.d("ToDoAds", "The app open ad is not ready yet.")
        loadAd(activity)
        return
    }

    appOpenAd?.fullScreenContentCallback = AppOpenAdCallback(activity, this, callback)

    // Set before show so a second call returns early; AppOpenAdCallback clears it on dismissal or
    // failure.
    isAdShowing = true
    try {
        appOpenAd?.show(activity)
    } catch (e: OverlappingFileLockException) {
        currentActivity?.let {
            FirebaseAnalytics.getInstance(it).logEvent("OverLappingFileAppOpen", null)
        }
    }
}
