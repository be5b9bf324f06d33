package com.sollatra.todolist.ads

import android.app.Activity
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.state.AttachFileState
import billing.BillingRepository
import com.sollatra.todolist.ui.splash.ToDoListScreen
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import ads.appopen.DeactivateObserversContinuation
import ads.appopen.showAdIfAvailable
import app.data.contract.AppRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.nio.channels.OverlappingFileLockException

class AppOpenAdManager(
    val billingRepository: BillingRepository,
    val toDoListRepository: AppRepository
) : LifecycleObserver {

    /**
     * Holds the ad from the last successful load. While it is non-null, loadAd makes no new
     * request.
     */
    var appOpenAd: AppOpenAd? = null
    /**
     * Set when a request starts. It is cleared when either load callback runs or the load throws,
     * so repeated foreground returns don't stack requests.
     */
    private var isLoadingAd: Boolean = false
    var isAdShowing: Boolean = false

    /**
     * Set by the Application as each activity starts; while it stays null, onStart does nothing.
     */
    var currentActivity: Activity? = null

    init {
        val lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                // Clearing both references stops this process-wide observer from holding on to the
                // last activity or ad.
                currentActivity=null
                appOpenAd=null
                CoroutineScope(Dispatchers.Main).launch {
                    DeactivateObserversContinuation(this@AppOpenAdManager, null).invoke(this, null)
                }

            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
                val activity = currentActivity
                // Process-level onStart fires when the first activity becomes visible, including
                // on returns from the background. If no activity has been recorded, there is
                // nothing to show an ad on.
                if (activity!=null){
                    // The first start only sets the flag; later starts show or load an ad
                    if (!AttachFileState.isStartHandled){
                        // The flag lives in AttachFileState, so other code shares it, and nothing
                        // here resets it. Once it is set, every later foreground return takes the
                        // else branch.
                        AttachFileState.isStartHandled = true
                    }else{
                        CoroutineScope(Dispatchers.Main).launch {
                            if ((activity !is ToDoListScreen)) {
                                CoroutineScope(Dispatchers.Main).launch {
                                    showAdIfAvailable(activity)
                                }
                            } else {
                                loadAd(activity)
                            }
                        }
                    }
                }
            }
            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)

            }
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
    }

/**
 * Starts an asynchronous request only when none is pending and no ad is cached; otherwise it does
 * nothing. appOpenAd stays null until onAdLoaded runs later.
 */
fun loadAd(activity: Activity) {
    if (!isLoadingAd && appOpenAd == null) {
        isLoadingAd = true
        val request = AdRequest.Builder().build()
        try {
            AppOpenAd.load(
                activity, "ca-app-pub-0000000000000000/0000000000",
                request, object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        appOpenAd = ad
                        isLoadingAd = false
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        isLoadingAd = false
                    }
                }
            )
        } catch (e: OverlappingFileLockException) {
            // Log the caught exception
            Log.e("AppOpenAdManager", "OverlappingFileLockException caught while loading ad", e)
            // The flag is cleared before the retry so the retried call passes the guard. As long
            // as load keeps throwing this exception, the request is retried every 1000 ms.
            isLoadingAd = false

            // Retry loading the ad after a short delay
            CoroutineScope(Dispatchers.Main).launch {
                delay(1000)
                loadAd(activity)
            }
        }
    }
}

}
