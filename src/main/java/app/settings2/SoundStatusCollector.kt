/*
 * Copies each value of the repository's getPremiumFlag flow into mutableReminderEnabled. execute
 * returns only when that flow completes or its coroutine is cancelled.
 */
package app.settings2

import com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragmentViewModel
import kotlinx.coroutines.flow.FlowCollector

class SoundStatusCollector(
    private val viewModel: SettingsFragmentViewModel
){
    suspend fun execute() {
        viewModel.toDoListRepository.getPremiumFlag().collect(SoundStatusEmitter(viewModel))
    }

    private class SoundStatusEmitter(
        private val viewModel: SettingsFragmentViewModel
    ): FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            viewModel.mutableReminderEnabled.value = value
        }

    }
}
