package billing

import androidx.datastore.preferences.core.Preferences
import billingdata.BillingDataStoreOperationsImpl
import kotlinx.coroutines.flow.FlowCollector

// Catch handler of the premium page leave campaign preferences flow.
class PremiumLeaveCampaignErrorHandler(private val operations: BillingDataStoreOperationsImpl) {

    /**
     * Forwards the failure to the shared error handling, so this flow recovers exactly as the
     * subscribed flow does.
     */
    suspend fun handle(collector: FlowCollector<Preferences>, throwable: Throwable) {
        operations.handleError(collector, throwable)
    }
}
