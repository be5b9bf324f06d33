package app.ui.listeners

import kotlinx.coroutines.flow.FlowCollector

internal object WindowTaskCollectCoroutine {
    // Collector that ignores every emitted value
    object BooleanCollector : FlowCollector<Boolean> {
        /**
         * Nothing is stored, so collection simply runs until the flow completes.
         */
        override suspend fun emit(value: Boolean) {
        }

    }
}
