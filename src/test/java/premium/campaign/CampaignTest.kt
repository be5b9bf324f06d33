/*
 * Builds the billing repository, the campaign source, the end-time repository and the
 * paywall-leave use case as the app wires them. It checks when a campaign exists, how it counts
 * down, when it ends, and that premium users get none. The campaign state sits in stores whose
 * calls post back to the main looper. Every suspend call therefore goes through onMain, which
 * pumps the looper until the call completes or 20 seconds pass. Each test starts with no test
 * purchase and with the billing data cleared.
 */
package premium.campaign

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.billing3.CampaignType
import app.model.CampaignProgress
import app.settings.OverrideWrapper
import billing.BillingRepository
import billing.RevenueCatDataSource
import billingdata.BillingDataStoreOperationsImpl
import billingdata.BillingRemoteConfigOperationsImpl
import com.revenuecat.purchases.Purchases
import com.sollatra.todolist.premium.ui.specialOfferDialog.SpecialOfferDialogViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.RemoteConfigSetup

/**
 * The campaigns with the Remote Config defaults the app ships: a 24-hour local campaign, started when the user
 * leaves the paywall unpaid; no remote campaign.
 */
@RunWith(RobolectricTestRunner::class)
class CampaignTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    // As app.di.AppComponent and ViewModelComponent (premium page, special offer) build them.
    private val repository = BillingRepository(
        BillingDataStoreOperationsImpl(context),
        BillingRemoteConfigOperationsImpl(RemoteConfigSetup.remoteConfig()),
        RevenueCatDataSource()
    )
    private val campaignSource = CampaignSource(repository)
    private val endTimes = CampaignRepository(CampaignRepository2(repository, campaignSource))
    private val leavePaywall = SetPremiumPageLeaveCampaignUseCase(repository, StartLocalCampaignUseCase(repository), campaignSource)

    /**
     * One day in milliseconds.
     */
    private val day = 86_400_000L

    @Before
    fun fresh() {
        // Clearing the test purchase makes the user start as unpaid.
        Purchases.setTestPurchase(null, null)
        onMain { repository.clearBillingData() }
    }

    @After
    fun clearPurchase() = Purchases.setTestPurchase(null, null)

    private fun <T> onMain(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        val deadline = System.currentTimeMillis() + 20_000
        while (!result.isCompleted) {
            // check throws "timed out" once 20 seconds have passed.
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { result.await() }
    }

    @Test
    fun noCampaignUntilOneStartsAndItsCountdownIsZeroAtOnce() {
        assertEquals(CampaignType.NO_CAMPAIGN, onMain { campaignSource.observeCampaign().first() })
        // The countdown of no campaign ends at once.
        assertEquals(CampaignProgress(0, 0, 0), onMain { endTimes.campaignFlow().first() })
    }

    @Test
    fun leavingThePaywallUnpaidStartsOneLocalCampaignThatCountsDown() {
        // false: a campaign was started.
        assertFalse(onMain { leavePaywall() })
        assertEquals(CampaignType.LOCAL_CAMPAIGN, onMain { campaignSource.observeCampaign().first() })
        // The first two emissions are the full 24 hours and then one second less.
        assertEquals(
            listOf(CampaignProgress(24, 0, 0), CampaignProgress(23, 59, 59)),
            onMain { endTimes.campaignFlow().take(2).toList() }
        )
        // Only once: leaving again starts nothing.
        assertTrue(onMain { leavePaywall() })
    }

    @Test
    fun theSpecialOfferCountsTheCampaignDown() {
        onMain { leavePaywall() }
        val viewModel = SpecialOfferDialogViewModel(endTimes, CampaignDurationSource(repository, campaignSource), OverrideWrapper(repository))
        // This waits 1.5 seconds of real time while the main looper is pumped, so the view model's
        // loads can finish.
        onMain { kotlinx.coroutines.delay(1500) }
        // The view model ticks on the main looper, whose clock moves only when the test moves it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        // The remaining time is the campaign's full length, one day.
        assertEquals(day, viewModel.remainingTime.value)
        val left = viewModel.campaignProgress.value
        assertEquals(23, left.hours)
        assertEquals(59, left.mins)
        // The seconds are checked as a range because the real time spent since the campaign
        // started varies.
        assertTrue(left.secs in 57..59)
    }

    @Test
    fun aCampaignEndsAtItsEndTimeAndPremiumUsersGetNone() {
        // Setting the last sync time a day and a second back leaves no active campaign and a zero
        // countdown.
        onMain { repository.setLastSyncTime(System.currentTimeMillis() - day - 1000) }
        assertEquals(CampaignType.NO_CAMPAIGN, onMain { campaignSource.observeCampaign().first() })
        assertEquals(CampaignProgress(0, 0, 0), onMain { endTimes.campaignFlow().first() })

        // Setting it to now makes the local campaign active again.
        onMain { repository.setLastSyncTime(System.currentTimeMillis()) }
        assertEquals(CampaignType.LOCAL_CAMPAIGN, onMain { campaignSource.observeCampaign().first() })

        // A restored purchase makes the user premium: no campaign, and leaving the paywall starts none.
        Purchases.setTestPurchase("premium_annual", "premium")
        // Two emissions of the restore are collected before the campaign is read.
        onMain { repository.handleRestore().take(2).toList() }
        assertEquals(CampaignType.NO_CAMPAIGN, onMain { campaignSource.observeCampaign().first() })
        // A premium user leaving the paywall gets true, and no campaign is started.
        assertTrue(onMain { leavePaywall() })
    }
}
