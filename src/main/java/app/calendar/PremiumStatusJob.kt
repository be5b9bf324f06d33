/*
 * Copies every premium-status value from the settings repository into the view model's month state
 * while collecting.
 */
package app.calendar

import com.sollatra.todolist.ui.main.CalendarFragment.CalendarFragmentViewModel

class PremiumStatusJob(val viewModel: CalendarFragmentViewModel) {

    suspend fun run() {
        viewModel.settingsRepository.getPremiumStatus().collect {
            viewModel.mutableMonthState.value = it
        }
    }
}
