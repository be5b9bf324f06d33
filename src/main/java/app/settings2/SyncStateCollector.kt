/*
 * Feeds the repository's isTrialActive flow into the view model's mutableNightMode, one assignment
 * per emitted value. execute suspends until the flow completes or its coroutine is cancelled.
 */
package app.settings2

import com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragmentViewModel
import kotlinx.coroutines.flow.FlowCollector

class SyncStateCollector(
    private val viewModel: SettingsFragmentViewModel
) {
    suspend fun execute() {
        viewModel.toDoListRepository.isTrialActive().collect(SyncStateEmitter(viewModel))
    }

    private class SyncStateEmitter(
        private val viewModel: SettingsFragmentViewModel
    ): FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
        viewModel.mutableNightMode.value = value

        }
    }
}
