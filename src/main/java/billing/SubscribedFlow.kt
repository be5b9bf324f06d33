/*
 * Maps each Preferences snapshot from the store to one Boolean, which is true when either the
 * SUBSCRIBED or the PURCHASED key holds true.
 */
package billing

import androidx.datastore.preferences.core.Preferences
import billingdata.BillingDataStoreOperationsImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscribedFlow(
    private val dataStore: Flow<Preferences>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        dataStore.collect { preferences ->
            val subscribed = preferences[BillingDataStoreOperationsImpl.BillingStateKeys.SUBSCRIBED] ?: false
            val purchased = preferences[BillingDataStoreOperationsImpl.BillingStateKeys.PURCHASED] ?: false
            collector.emit(subscribed || purchased)
        }
    }
}
