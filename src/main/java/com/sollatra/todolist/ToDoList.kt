/*
 * Application class that configures the purchases SDK and starts the ads SDK only for non-premium
 * users. It gives WorkManager an injected worker factory and, through activity lifecycle
 * callbacks, tracks the started activity for AppOpenAdManager. It also offers a blocking read of
 * the selected theme id from DataStore.
 */
package com.sollatra.todolist

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.work.Configuration
import billing.BillingRepository
import app.data.contract.AppRepository
import app.datasource.mainDataStore as dataStore
import app.di.AdsInitListener
import app.di.ToDoListBaseApplication
import app.work.WorkerFactoryAdapter
import com.sollatra.todolist.ads.AppOpenAdManager
import com.google.android.gms.ads.MobileAds
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

@HiltAndroidApp
class ToDoList : ToDoListBaseApplication(), Application.ActivityLifecycleCallbacks,
    Configuration.Provider {

    @Inject
    lateinit var workerFactory: WorkerFactoryAdapter

    @Inject
    lateinit var appOpenAdManager: AppOpenAdManager

    @Inject
    lateinit var billingRepository: BillingRepository

    /**
     * Built from the injected factory on each read, so reading it before injection throws, since
     * workerFactory is lateinit.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().apply {
            setWorkerFactory(workerFactory)
        }.build()

    @Inject
    lateinit var toDoListRepository: AppRepository

    override fun onCreate() {
        super.onCreate()
        val dispatcher = Dispatchers.IO
        // Configuration runs on an IO coroutine that nothing awaits, so onCreate returns before
        // the purchases SDK is ready.
        CoroutineScope(dispatcher).launch {
            @Suppress("DEPRECATION") Purchases.configure(
                PurchasesConfiguration.Builder(
                    this@ToDoList, "goog_REVENUECAT_PUBLIC_API_KEY"
                ).build()
            )
        }
        registerActivityLifecycleCallbacks(this)
        CoroutineScope(dispatcher).launch {
            // Only the first emitted premium status is used, so a later change neither starts nor
            // stops the ads SDK here.
            val isPremium = billingRepository.observePremiumStatus().first()
            if (!isPremium) {
                MobileAds.initialize(this@ToDoList, AdsInitListener(this@ToDoList))
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        Log.d("AppOpenAd", "onActivityStarted: ")
        // While an ad is showing, the tracked activity is left unchanged.
        if (!appOpenAdManager.isAdShowing) {
            appOpenAdManager.currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    /**
     * Blocks the caller for up to 1000 ms. A missing key or a timeout both yield 1, so a stored 5
     * returns 5 while an unread store returns 1.
     */
    fun getSelectedTheme(): Int = runBlocking {
        withTimeoutOrNull(1000) {
            dataStore.data.first()[intPreferencesKey("selected_theme_id")]
                ?: 1
        } ?: 1
    }
}
