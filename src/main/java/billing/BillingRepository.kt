/*
 * Serves as the PremiumRepository by routing each call to one of three sources: the local billing
 * data store for subscription, purchase, campaign and sync state; remote config for trial days,
 * note limits and campaign settings; and the RevenueCat data source for sales, restores, offerings
 * and the live premium state. Results from sales and restores travel through wrapper flows that
 * record successful outcomes locally while the caller collects them. Apart from the fixed feature
 * list, the class holds no state of its own, and each method reads its source anew on every call.
 */
package billing

import android.app.Activity
import app.billing3.OfferPeriod
import domain.PremiumRepository
import app.model.CampaignDataModel
import app.model.CampaignConfig
import app.model.PremiumFeature as ProductItem
import app.billing3.PurchaseResult as PurchaseType
import app.billing3.RestoreStatus as RestoreResult
import com.sollatra.todolist.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * billingDataStoreOperations is public because PurchaseFlow and RestoreFlow call markPurchased
 * through it.
 */
class BillingRepository(
    val billingDataStoreOperations: BillingDataStoreOperations,
    private val remoteConfigOperations: BillingRemoteConfigOperations,
    private val revenueCatDataSource: RevenueCatDataSource
) : PremiumRepository {

    /**
     * Holds six feature entries in list order. Each entry pairs a premium text string resource
     * with the integer given as its second argument.
     */
    val premiumFeatureListNew = listOf(
        ProductItem(
            R.string.premium_text_1,
            2131231521
        ),
        ProductItem(
            R.string.premium_text_2,
            2131231522
        ),
        ProductItem(
            R.string.premium_text_3,
            2131231523
        ),
        ProductItem(
            R.string.premium_text_4,
            2131231524
        ),
        ProductItem(
            R.string.premium_text_5,
            2131231525
        ),
        ProductItem(
            R.string.premium_text_6,
            2131231526
        )
    )

    override fun startPurchase(
        activity: Activity,
        productId: String
    ): Flow<PurchaseType> {
        // The sale's results reach the caller only through PurchaseFlow. It calls markPurchased
        // for PREMIUM and SUBSCRIPTION before passing each result on.
        return PurchaseFlow(
            revenueCatDataSource.startSale(
                activity = activity,
                productId = productId
            ),
            this
        )
    }

    override fun observeUserSubscribed(): Flow<Boolean> = billingDataStoreOperations.observeUserSubscribed()

    override suspend fun saveSubscriptionState() {
        billingDataStoreOperations.saveSubscriptionState()
    }

    override suspend fun clearBillingData() {
        billingDataStoreOperations.clearBillingData()
    }

    override fun handleRestore(): Flow<RestoreResult> {
        // RestoreFlow calls markPurchased on RESTORED before forwarding, so a restore is saved the
        // same way a purchase is.
        return RestoreFlow(
            revenueCatDataSource.restorePurchases(),
            this
        )
    }

    override fun observePremiumLeaveCampaign(): Flow<Boolean> =
        billingDataStoreOperations.observePremiumLeaveCampaign()

    override suspend fun markPremiumLeaveCampaign() {
        billingDataStoreOperations.markPremiumLeaveCampaign()
    }

    override fun getFreeTrialDays(): Int {
        return remoteConfigOperations.getFreeTrialDays()
    }

    override fun observePremiumStatus(): Flow<Boolean> {
        return billingDataStoreOperations.observePremiumStatus()
    }

    override fun getFreeNoteLimit(): Int {
        return remoteConfigOperations.getFreeNoteLimit()
    }

    override suspend fun recordPurchase() {
        billingDataStoreOperations.recordPurchase()
    }

    override fun observeItemCount(): Flow<Int> {
        return billingDataStoreOperations.observeItemCount()
    }

    override fun getPaywallConfig(): CampaignConfig {
        // Builds a new CampaignConfig on every call from six remote config reads, so each one
        // reflects the values held at that moment.
        return CampaignConfig(
            remoteStartTime = remoteConfigOperations.getRemoteCampaignStartTime(),
            remoteDuration = remoteConfigOperations.getRemoteCampaignDuration(),
            localDuration = remoteConfigOperations.getLocalCampaignDuration(),
            remoteEnabled = remoteConfigOperations.isRemoteCampaignEnabled(),
            localEnabled = remoteConfigOperations.isLocalCampaignEnabled(),
            remoteHasEndTime = remoteConfigOperations.remoteCampaignHasEndTime(),
        )
    }

    override fun observeLastSyncTime(): Flow<Long> {
        return billingDataStoreOperations.observeLastSyncTime()
    }

    override suspend fun setLastSyncTime(value: Long) {
        return billingDataStoreOperations.setLastSyncTime(value)
    }

    override fun getPaywallTexts(): CampaignDataModel {
        // Reads the title and text separately on each call; nothing is cached here.
        return CampaignDataModel(
            campaignTitle = remoteConfigOperations.getCampaignTitle(),
            campaignText = remoteConfigOperations.getCampaignText()
        )
    }

    /**
     * The Remote Config values, for the screens that read them (the onboarding flow type).
     */
    val settings: BillingRemoteConfigOperations get() = remoteConfigOperations

    /**
     * Every offer unlocks the one "premium" entitlement, so any saved purchase counts for each
     * offer.
     */
    suspend fun isPurchased(offer: OfferPeriod): Boolean = observePremiumStatus().first()

    /**
     * The offerings of the store by offer group; offeringId names the campaign offering.
     */
    fun getOfferings(offeringId: String) = revenueCatDataSource.getOfferings(offeringId)

    /**
     * Asks the store once whether the "premium" entitlement is active (a purchase made on another
     * install) and saves the subscription if it is; the store's answer alone decides.
     */
    override fun refresh() {
        // Creates a fresh IO scope on each call. The launched job is neither returned nor tied to
        // a lifecycle, so callers cannot await or cancel it, and refresh returns at once.
        CoroutineScope(Dispatchers.IO).launch {
            // Reads only the first emission. A false or null answer leaves the stored state as it
            // is, because this method never clears anything.
            if (revenueCatDataSource.userPremiumState.first() == true) saveSubscriptionState()
        }
    }
}
