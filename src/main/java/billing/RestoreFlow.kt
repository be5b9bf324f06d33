/*
 * Wraps the store's restore result flow. Each collection forwards every RestoreResult unchanged,
 * after first writing the purchase locally when the result is RESTORED.
 */
package billing

import app.billing3.RestoreStatus as RestoreResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RestoreFlow(
    private val callbackFlow: Flow<RestoreResult>,
    private val billingRepository: BillingRepository
) : Flow<RestoreResult> {

    override suspend fun collect(collector: FlowCollector<RestoreResult>) {
        callbackFlow.collect(RestoreFlowCollector(collector, billingRepository))
    }

    private class RestoreFlowCollector(
        private val collector: FlowCollector<RestoreResult>,
        private val billingRepository: BillingRepository
    ) : FlowCollector<RestoreResult> {

        override suspend fun emit(value: RestoreResult) {
            // Any other status is forwarded without a write. If markPurchased throws, RESTORED
            // never reaches the downstream collector.
            if (value == RestoreResult.RESTORED) {
                billingRepository.billingDataStoreOperations.markPurchased()
            }
            collector.emit(value)
        }
    }
}
