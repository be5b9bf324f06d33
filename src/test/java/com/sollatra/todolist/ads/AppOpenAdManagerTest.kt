package com.sollatra.todolist.ads

import android.app.Activity
import android.os.Looper
import ads.appopen.showAdIfAvailable
import app.rating.ToDoListRepositoryImpl
import billing.BillingRepository
import billing.RevenueCatDataSource
import billingdata.BillingDataStoreOperationsImpl
import billingdata.BillingRemoteConfigOperationsImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sollatra.todolist.domain.models.TaskItem
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import support.DataLayer

@RunWith(RobolectricTestRunner::class)
class AppOpenAdManagerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val context = activity.applicationContext
    private lateinit var realm: Realm
    private lateinit var repository: ToDoListRepositoryImpl
    private lateinit var billing: BillingRepository
    private lateinit var manager: AppOpenAdManager

    @Before
    fun build() {
        realm = DataLayer.openRealm(context)
        repository = DataLayer.repository(context, realm)
        billing = BillingRepository(
            BillingDataStoreOperationsImpl(context),
            BillingRemoteConfigOperationsImpl(FirebaseRemoteConfig.getInstance()),
            RevenueCatDataSource()
        )
        manager = AppOpenAdManager(billing, repository)
        // Ads are shown once a to-do exists.
        repository.isTaskVisible(TaskItem(id = repository.getLookupCount(), category = repository.findCategory(0)!!, name = "Buy milk"))
    }

    @After
    fun close() {
        runBlocking { billing.clearBillingData() }
        realm.close()
    }

    /**
     * Runs everything queued on the main looper; the assertions read the manager only after this,
     * so pending load or show work has finished.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun shows() = ShadowLog.getLogsForTag("ToDoAds").count { it.msg == "Ad showed fullscreen content." }

    @Test
    fun appOpenAdIsShownOnceAndReloadedAfterItIsDismissed() {
        // No ad yet: the first call starts a load and shows nothing.
        runBlocking { manager.showAdIfAvailable(activity) }
        idle()
        val first = manager.appOpenAd
        assertNotNull(first)
        assertEquals(0, shows())

        runBlocking { manager.showAdIfAvailable(activity) }
        // A second call while the ad is up does not show it again.
        runBlocking { manager.showAdIfAvailable(activity) }
        // Idling after both calls lets the shown ad finish and be dismissed, and that dismissal
        // starts the reload checked below.
        idle()

        assertEquals(1, shows())
        assertFalse(manager.isAdShowing)
        assertNotNull(manager.appOpenAd)
        // An instance different from first shows that the ad was replaced after dismissal, not
        // kept.
        assertNotSame(first, manager.appOpenAd)
    }

    @Test
    fun premiumUserGetsNoAppOpenAdRequested() {
        runBlocking { billing.saveSubscriptionState() }

        runBlocking { manager.showAdIfAvailable(activity) }
        idle()

        // No ad object at all: for a premium user no load is even started.
        assertNull(manager.appOpenAd)
        assertEquals(0, shows())
    }
}
