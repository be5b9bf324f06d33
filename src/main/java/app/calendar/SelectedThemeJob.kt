/*
 * Streams the selected theme from the date repository into the view model's date-events state for
 * as long as it emits.
 */
package app.calendar

import com.sollatra.todolist.ui.main.CalendarFragment.CalendarFragmentViewModel

class SelectedThemeJob(val viewModel: CalendarFragmentViewModel) {

    suspend fun run() {

        val selectedTheme = viewModel.dateRepository.getSelectedTheme()

        selectedTheme.collect {
            viewModel.mutableDateEvents.value = it
        }

    }
}
