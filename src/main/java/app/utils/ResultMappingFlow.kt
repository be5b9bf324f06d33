/*
 * Wraps every value of another flow as RestoreSuccess. Each collect starts a new collection of the
 * upstream flow, which lets retryWhen in asResult re-run it.
 */
package app.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits every upstream value wrapped as a success state.
class ResultMappingFlow<T>(
    private val upstream: Flow<T>,
) : Flow<OperationState<T>> {

    override suspend fun collect(collector: FlowCollector<OperationState<T>>) {
        upstream.collect(ResultFlowCollector(collector))
    }
}

private class ResultFlowCollector<T>(
    private val downstream: FlowCollector<OperationState<T>>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit(OperationState.RestoreSuccess(value))
    }
}
