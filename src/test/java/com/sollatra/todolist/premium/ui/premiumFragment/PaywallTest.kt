/*
 * Tests PremiumNewViewModel on its own, built by paywall() over a BillingRepository that combines
 * the billing DataStore, remote config and RevenueCatDataSource. Before each test the test
 * purchase and the stored billing data are cleared. Every wait goes through idleUntil, which turns
 * the main looper until a condition holds. Purchases.setTestPurchase changes the store's answer
 * between calls, so one view model meets a refusal, a wrong product and the right product in turn.
 */
package com.sollatra.todolist.premium.ui.premiumFragment

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.billing3.OfferPeriod
import app.billing3.PurchaseResult
import app.billing3.RestoreStatus
import app.model.DayNoteOfferDataModel
import app.premium.ui.PremiumRefreshJob
import billing.BillingRepository
import billing.RevenueCatDataSource
import billingdata.BillingDataStoreOperationsImpl
import billingdata.BillingRemoteConfigOperationsImpl
import com.revenuecat.purchases.Purchases
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import premium.campaign.CampaignRepository
import premium.campaign.CampaignRepository2
import premium.campaign.CampaignSource
import premium.campaign.PurchaseRepository
import premium.campaign.SetPremiumPageLeaveCampaignUseCase
import premium.campaign.StartLocalCampaignUseCase
import support.RemoteConfigSetup

/**
 * The paywall's jobs on its view model: the offers with their prices, the upgrade button (startSaleProcess)
 * and the restore link (PremiumRefreshJob), over the RevenueCat stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val repository = BillingRepository(
        BillingDataStoreOperationsImpl(context),
        BillingRemoteConfigOperationsImpl(RemoteConfigSetup.remoteConfig()),
        RevenueCatDataSource()
    )
    /**
     * A plain activity, set up and resumed, that serves as the host passed to startSaleProcess.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    // As app.di.ViewModelComponent builds it (case 18).
    private fun paywall() = PremiumNewViewModel(
        repository,
        PurchaseRepository(repository, CampaignSource(repository)),
        CampaignSource(repository),
        CampaignRepository(CampaignRepository2(repository, CampaignSource(repository))),
        SetPremiumPageLeaveCampaignUseCase(repository, StartLocalCampaignUseCase(repository), CampaignSource(repository))
    ).also { model -> idleUntil { model.products.value.isNotEmpty() } }

    @Before
    fun unpaid() {
        Purchases.setTestPurchase(null, null)
        // clearBillingData is a suspend call; it runs on IO so that the main looper can be idled
        // while it finishes.
        val cleared = CoroutineScope(Dispatchers.IO).async { repository.clearBillingData() }
        idleUntil { cleared.isCompleted }
    }

    @After
    fun clearPurchase() = Purchases.setTestPurchase(null, null)

    /** The store's answers and the view model's coroutines run on the main looper. */
    private fun idleUntil(condition: () -> Boolean) {
        // Allows up to 1000 rounds of a full idle and a 5 ms sleep, about five seconds of
        // sleeping, before the test fails.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(5)
        }
        fail("timed out")
    }

    /**
     * isCurrentOfferPurchased hands back a deferred result; runBlocking waits on it, so the tests
     * call this only after idleUntil has let the store's answer arrive.
     */
    private fun isPremium(model: PremiumNewViewModel) = runBlocking { model.isCurrentOfferPurchased().await() }

    @Test
    fun thePaywallShowsTheStoreOffersWithTheirPrices() {
        assertEquals(
            listOf(
                DayNoteOfferDataModel("premium_monthly", OfferPeriod.MONTHLY, "$1.99", offeringCurrencyCode = "USD"),
                // $11.99 a year is $1.00 a month and saves 50% against twelve monthly payments.
                DayNoteOfferDataModel("premium_annual", OfferPeriod.ANNUAL, "$11.99", "1.00", null, "USD", 7, "50%"),
                DayNoteOfferDataModel("premium_lifetime", OfferPeriod.LIFETIME, "$29.99", offeringCurrencyCode = "USD")
            ),
            paywall().products.value
        )
    }

    @Test
    fun upgradeBuysTheChosenOfferOnlyWhenTheStoreCompletesIt() {
        val model = paywall()
        model.userChangedOffer(OfferPeriod.MONTHLY)
        // userChangedOffer updates selectedOfferState asynchronously; waiting for it makes sure
        // the sales below are for the monthly offer.
        idleUntil { model.selectedOfferState.value == OfferPeriod.MONTHLY }

        // The stand-in refuses: the screen gets the error, the user stays unpaid.
        model.startSaleProcess(activity)
        idleUntil { model.errorMessage.value == PurchaseResult.ERROR }
        assertFalse(isPremium(model))

        // A purchase of another offer than the chosen one does not complete it.
        Purchases.setTestPurchase("premium_annual", "premium")
        model.errorState.value = null
        model.startSaleProcess(activity)
        idleUntil { model.errorMessage.value == PurchaseResult.ERROR }
        // The user chose monthly but the store returns an annual purchase, so the result is still
        // ERROR and the user stays unpaid.
        assertFalse(isPremium(model))

        Purchases.setTestPurchase("premium_monthly", "premium")
        model.startSaleProcess(activity)
        // SUBSCRIPTION comes back only when the purchased product matches the chosen offer, and
        // only then does isCurrentOfferPurchased turn true.
        idleUntil { model.errorMessage.value == PurchaseResult.SUBSCRIPTION }
        assertTrue(isPremium(model))
    }

    @Test
    fun restoreFindsNothingForAnUnpaidUser() {
        val model = paywall()
        // The restore job runs in the view model's own scope, as the restore link would run it,
        // and reports through pendingPurchase.
        model.viewModelScope.launch(block = PremiumRefreshJob(model))
        idleUntil { model.pendingPurchase.value == RestoreStatus.SUBS_NOT_FOUND }
        assertFalse(isPremium(model))
    }
}
