/*
 * Passes each caught throwable and the downstream collector unchanged to
 * BillingDataStoreOperationsImpl.handleError, so this flow shares one error path with the premium
 * leave campaign flow.
 */
package billing

import androidx.datastore.preferences.core.Preferences
import billingdata.BillingDataStoreOperationsImpl
import kotlinx.coroutines.flow.FlowCollector

// Catch handler of the user subscribed preferences flow.
class UserSubscribedErrorHandler(private val operations: BillingDataStoreOperationsImpl) {

    suspend fun handle(collector: FlowCollector<Preferences>, throwable: Throwable) {
        operations.handleError(collector, throwable)
    }
}
