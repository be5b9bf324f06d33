/*
 * Forwards the given enabled flag to the repository's setSyncOnWifi, suspending until that call
 * returns.
 */
package app.settings2

import com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragmentViewModel

class SoundStatusSetter(
    private val viewModel: SettingsFragmentViewModel,
    private val enabled: Boolean
) {
    suspend fun execute() {
        viewModel.toDoListRepository.setSyncOnWifi(enabled)
    }
}
