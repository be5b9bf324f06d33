/*
 * Drives BillingRepository over its datastore, remote config and RevenueCat sources, with
 * Purchases.setTestPurchase deciding what the store answers in each test. Every call goes through
 * onMain, because the store posts its answers to the main looper and they would never arrive if
 * this thread simply blocked. Before each test the test purchase is cleared and the billing data
 * wiped, so premium status starts false. Purchase and restore flows are read for their first two
 * results: the in-progress state and then the outcome.
 */
package billing

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.billing3.OfferPeriod
import app.billing3.PurchaseResult
import app.billing3.RestoreStatus
import billingdata.BillingDataStoreOperationsImpl
import billingdata.BillingRemoteConfigOperationsImpl
import com.revenuecat.purchases.Purchases
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.RemoteConfigSetup

@RunWith(RobolectricTestRunner::class)
class BillingRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    // As app.di.AppComponent builds it (ids 0 to 4).
    private val repository = BillingRepository(
        BillingDataStoreOperationsImpl(context),
        BillingRemoteConfigOperationsImpl(RemoteConfigSetup.remoteConfig()),
        RevenueCatDataSource()
    )
    /**
     * startPurchase needs a real Activity, so setup takes this one through create, start and
     * resume.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Before
    fun unpaid() {
        Purchases.setTestPurchase(null, null)
        onMain { repository.clearBillingData() }
    }

    @After
    fun clearPurchase() = Purchases.setTestPurchase(null, null)

    /** The store's answers are posted on the main looper: the call runs elsewhere while the looper is idled. */
    private fun <T> onMain(block: suspend () -> T): T {
        // There is no deadline here: a block that never completes keeps this loop running.
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { result.await() }
    }

    private fun buy(productId: String): List<PurchaseResult> = onMain {
        // The offers shown on the paywall fill the packages a purchase is made from.
        repository.getOfferings("").first()
        // take(2) stops collecting after the in-progress result and the outcome, which also
        // cancels the flow.
        repository.startPurchase(activity, productId).take(2).toList()
    }

    @Test
    fun premiumIsOffByDefaultAndAfterAPurchaseTheStoreRefuses() {
        assertFalse(onMain { repository.observePremiumStatus().first() })

        // With no test purchase set, the store refuses: the outcome is ERROR and premium stays
        // false.
        assertEquals(listOf(PurchaseResult.IN_PROGRESS, PurchaseResult.ERROR), buy("premium_annual"))
        assertFalse(onMain { repository.observePremiumStatus().first() })
        assertFalse(onMain { repository.isPurchased(OfferPeriod.ANNUAL) })
    }

    @Test
    fun aPurchaseTheStoreCompletesMakesTheUserPremium() {
        Purchases.setTestPurchase("premium_annual", "premium")
        assertEquals(listOf(PurchaseResult.IN_PROGRESS, PurchaseResult.SUBSCRIPTION), buy("premium_annual"))
        assertTrue(onMain { repository.observePremiumStatus().first() })
        // After the annual purchase, isPurchased is also true when asked about MONTHLY.
        assertTrue(onMain { repository.isPurchased(OfferPeriod.MONTHLY) })

        // The lifetime package is a one-time purchase, not a subscription.
        Purchases.setTestPurchase("premium_lifetime", "premium")
        assertEquals(listOf(PurchaseResult.IN_PROGRESS, PurchaseResult.PREMIUM), buy("premium_lifetime"))
    }

    @Test
    fun aCompletedPurchaseWithoutTheEntitlementLeavesTheUserUnpaid() {
        Purchases.setTestPurchase("premium_monthly", null)
        // A purchase reported with a null entitlement ends in NOT_ENTITLED and is not saved as
        // premium.
        assertEquals(listOf(PurchaseResult.IN_PROGRESS, PurchaseResult.NOT_ENTITLED), buy("premium_monthly"))
        assertFalse(onMain { repository.observePremiumStatus().first() })
    }

    @Test
    fun restoreFindsOnlyWhatTheStoreHolds() {
        assertEquals(listOf(RestoreStatus.LOADING, RestoreStatus.SUBS_NOT_FOUND), onMain { repository.handleRestore().take(2).toList() })
        assertFalse(onMain { repository.observePremiumStatus().first() })

        Purchases.setTestPurchase("premium_annual", "premium")
        assertEquals(listOf(RestoreStatus.LOADING, RestoreStatus.RESTORED), onMain { repository.handleRestore().take(2).toList() })
        assertTrue(onMain { repository.observePremiumStatus().first() })
    }

    @Test
    fun refreshSavesOnlyAnEntitlementTheStoreReports() {
        // refresh is called without suspending, so its result lands later. The 300 ms delay, with
        // the main looper idled, gives it time to arrive before the check.
        repository.refresh()
        // Time for the store's answer to arrive and be acted on.
        onMain { delay(300) }
        assertFalse(onMain { repository.observePremiumStatus().first() })

        Purchases.setTestPurchase("premium_annual", "premium")
        repository.refresh()
        assertTrue(onMain { waitForPremium() })
    }

    private suspend fun waitForPremium(): Boolean {
        // Polls up to 200 times with a 10 ms delay, about two seconds in all. It returns true at
        // the first read of premium and false if premium never arrives.
        repeat(200) {
            if (repository.observePremiumStatus().first()) return true
            delay(10)
        }
        return false
    }
}
