package billing

import android.app.Activity
import domain.BillingDataStore
import domain.BillingRemoteConfigOperations
import domain.PremiumRepository
import app.model.CampaignDataModel
import premium.PaywallConfig
import premium.ProductItem
import purchase.PurchaseType
import purchase.RestoreResult
import com.sollatra.todolist.R
import kotlinx.coroutines.flow.Flow

class BillingRepository(
    val billingDataStoreOperations: BillingDataStore,
    private val remoteConfigOperations: BillingRemoteConfigOperations,
    private val revenueCatDataSource: RevenueCatDataSource
) : PremiumRepository {

    /**
     * Six feature rows for the paywall, each pairing a premium text with the numeric id next to
     * it.
     */
    val productItems = listOf(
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

    /**
     * The returned flow marks the user purchased before each premium or subscription result
     * reaches the caller.
     */
    override fun startPurchase(
        activity: Activity,
        productId: String
    ): Flow<PurchaseType> {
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

    /**
     * The returned flow marks the user purchased when a restore succeeds, before the result
     * reaches the caller.
     */
    override fun handleRestore(): Flow<RestoreResult> {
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

    /**
     * Values read from remote config are not cached here, so each call reads the current value.
     */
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

    /**
     * Every field comes from remote config, read anew on each call.
     */
    override fun getPaywallConfig(): PaywallConfig {
        return PaywallConfig(
            title = remoteConfigOperations.getPaywallTitle(),
            subtitle = remoteConfigOperations.getPaywallSubtitle(),
            ctaText = remoteConfigOperations.getPaywallButtonText(),
            features = remoteConfigOperations.getPaywallFeatures(),
            priceDisplayText = remoteConfigOperations.getPaywallPrice(),
            footerText = remoteConfigOperations.getPaywallFooter(),
        )
    }

    override fun observeLastSyncTime(): Flow<Long> {
        return billingDataStoreOperations.observeLastSyncTime()
    }

    override suspend fun setLastSyncTime(value: Long) {
        return billingDataStoreOperations.setLastSyncTime(value)
    }

    /**
     * Title and text come from the campaign remote config values, unlike the paywall values above.
     */
    override fun getPaywallTexts(): CampaignDataModel {
        return CampaignDataModel(
            title = remoteConfigOperations.getCampaignTitle(),
            text = remoteConfigOperations.getCampaignText()
        )
    }
}
