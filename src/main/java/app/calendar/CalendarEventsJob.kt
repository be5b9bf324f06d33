/*
 * Fetches calendar events for the view model's current month and publishes each emitted result
 * into its mutable events state.
 */
package app.calendar

import app.utils.asResult
import com.sollatra.todolist.ui.main.CalendarFragment.CalendarFragmentViewModel

class CalendarEventsJob(val viewModel: CalendarFragmentViewModel) {

    suspend fun run() {
        val events = viewModel.calendarRepository.getCalendarEvents(viewModel.currentMonth)

        events.asResult().collect {
            viewModel.mutableCalendarEvents.value = it
        }
    }
}
