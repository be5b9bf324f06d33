/*
 * Stores the current time in epoch milliseconds as last sync time, then records a purchase.
 */
package premium.campaign

import billing.BillingRepository

class StartLocalCampaignUseCase(
    private val billingRepositoryOperations: BillingRepository
) {
    suspend operator fun invoke() {
        billingRepositoryOperations.setLastSyncTime(System.currentTimeMillis())
        billingRepositoryOperations.recordPurchase()
    }
}
