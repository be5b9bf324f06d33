/*
 * Wraps the store's purchase result flow. On every collection, each result goes through
 * PurchaseFlowCollector, which writes the purchase locally when needed and then hands the same
 * value downstream.
 */
package billing

import app.billing3.PurchaseResult as PurchaseType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PurchaseFlow(
    private val callbackFlow: Flow<PurchaseType>,
    private val billingRepository: BillingRepository
) : Flow<PurchaseType> {

    override suspend fun collect(collector: FlowCollector<PurchaseType>) {
        callbackFlow.collect(PurchaseFlowCollector(collector, billingRepository))
    }

    private class PurchaseFlowCollector(
        private val collector: FlowCollector<PurchaseType>,
        private val billingRepository: BillingRepository
    ) : FlowCollector<PurchaseType> {

        override suspend fun emit(value: PurchaseType) {
            // Any result other than PREMIUM or SUBSCRIPTION is passed on without a store write.
            when (value) {
                PurchaseType.PREMIUM -> {
                    billingRepository.billingDataStoreOperations.markPurchased()
                }
                PurchaseType.SUBSCRIPTION -> {
                    billingRepository.billingDataStoreOperations.markPurchased()
                }
                else -> Unit
            }
            // Runs only after markPurchased returns, so if that write throws, the value never
            // reaches the downstream collector.
            collector.emit(value)
        }
    }
}
