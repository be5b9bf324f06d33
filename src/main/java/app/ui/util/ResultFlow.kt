/*
 * Wraps a flow so each upstream value arrives as Result.Success, collecting the upstream again for
 * every collector. Upstream exceptions are not caught here and propagate out of collect.
 */
package app.ui.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResultFlow<T>(
    val upstream: Flow<T>
) : Flow<Result<T>> {
    override suspend fun collect(collector: FlowCollector<Result<T>>) {
        upstream.collect(
            ResultEmitter(collector)
        )
    }

    // Wraps every upstream value in Result.Success.
    private class ResultEmitter<T>(
        val collector: FlowCollector<Result<T>>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            collector.emit(Result.Success(value))
        }
    }
}
