/*
 * Wraps a collector so that each emit passes ctx, the value, a saved thread-context value and a
 * lambda that forwards to the wrapped collector to s7_2.i. The thread-context value is computed
 * once at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow.collector

import com.google.android.gms.internal.ads.s7_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements

internal class UndispatchedCollector<T>(
    collector: FlowCollector<T>,
    private val ctx: CoroutineContext
) : FlowCollector<T> {

    private val emitRef: suspend (T) -> Unit = { collector.emit(it) }
    private val contextValue: Any? = threadContextElements(ctx)

    override suspend fun emit(value: T) {
        s7_2.i(ctx, value, contextValue, emitRef)
    }
}
