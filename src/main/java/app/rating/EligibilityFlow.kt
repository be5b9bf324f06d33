/*
 * Passes each upstream Boolean through an EligibilityFlowCollector, which emits false for true and
 * otherwise a count-and-chance result.
 */
package app.rating

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EligibilityFlow (
    @JvmField val upstream: Flow<Boolean>,
    @JvmField val dependencies: ToDoListRepositoryImpl
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val collectorParam = EligibilityFlowCollector(collector, dependencies)
        upstream.collect(collectorParam)
    }
}
