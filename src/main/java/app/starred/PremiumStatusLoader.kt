/*
 * Copies every Boolean from the repository's premium-status flow into the view model's
 * premiumStatus value.
 */
package app.starred

import com.sollatra.todolist.ui.main.StarTasksFragment.StarTasksViewModel
import kotlinx.coroutines.flow.FlowCollector

class PremiumStatusLoader(private val model: StarTasksViewModel) {

    suspend fun load() {
        // Suspends for as long as the flow keeps emitting, so the caller's coroutine is tied up
        // until it completes or is cancelled.
        model.premiumRepository.getPremiumStatus().collect(PremiumStatusSink(model))
    }

    class PremiumStatusSink(private val model: StarTasksViewModel) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            model.premiumStatus.value = value
        }
    }
}
