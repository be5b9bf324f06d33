/*
 * When enabled, requests the repository's details for the current date, then passes the flag to
 * setLocked. When disabled, only setLocked(false) runs.
 */
package app.settings2

import com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragmentViewModel
import java.util.Date

class CalendarSyncStateChangeJob(
    private val viewModel: SettingsFragmentViewModel,
    private val enabled: Boolean
) {
    suspend fun execute() {
        if (enabled) {
            val day = Date()
            viewModel.toDoListRepository.getDayDetails(day)
        }

        viewModel.toDoListRepository.setLocked(enabled)
    }
}
