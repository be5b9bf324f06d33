/*
 * Mirrors the premium status from user preferences into the view model's mutableBackupStatus.
 * execute suspends for as long as the collected flow keeps running.
 */
package app.settings2

import com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragmentViewModel
import kotlinx.coroutines.flow.FlowCollector

class PremiumStateCollector(
    private val viewModel: SettingsFragmentViewModel
) {
    suspend fun execute() {
        viewModel.userPreferences.getPremiumStatus().collect(PremiumStateEmitter(viewModel))
    }

    private class PremiumStateEmitter(
        private val viewModel: SettingsFragmentViewModel
    ): FlowCollector<Boolean>{
        override suspend fun emit(value: Boolean) {
            // Each emission overwrites the previous value.
            viewModel.mutableBackupStatus.value = value

        }
    }
}
