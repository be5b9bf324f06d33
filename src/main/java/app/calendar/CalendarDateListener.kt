/*
 * Updates the fragment view model's selected date when the compact calendar scrolls a month or a
 * day is tapped. On a month scroll it also refreshes the month title. If the new month lies
 * outside a window around the view model's current month, it moves the current month to the
 * window's edge and reloads events in the background.
 */
package app.calendar

import androidx.lifecycle.viewModelScope
import com.sollatra.todolist.databinding.FragmentCalendarBinding
import com.sollatra.todolist.ui.main.CalendarFragment.CalendarFragment
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CalendarDateListener(private val fragment: CalendarFragment) :
    CompactCalendarView.CompactCalendarViewListener {

    override fun onMonthScroll(date: Date?) {
        if (date != null) {
            val viewModel = fragment.viewModel
            viewModel.selectedDate = date

            // Reload the events when the shown month leaves the window of about two years around the current month
            val calendar = Calendar.getInstance()
            // From current month M, the latest edge is M plus two years minus one month (M+23) and
            // the earliest is M-23.
            calendar.time = viewModel.currentMonth
            calendar.add(Calendar.YEAR, 2)
            calendar.add(Calendar.MONTH, -1)
            val latest = calendar.time
            calendar.time = viewModel.currentMonth
            calendar.add(Calendar.YEAR, -2)
            calendar.add(Calendar.MONTH, 1)
            val earliest = calendar.time
            // For example, scrolling to M+24 sets the current month to M+23, so the next window
            // spans M to M+46.
            if (date.time < earliest.time) {
                viewModel.currentMonth = earliest
                viewModel.viewModelScope.launch { CalendarEventsJob(viewModel).run() }
            } else if (date.time > latest.time) {
                viewModel.currentMonth = latest
                viewModel.viewModelScope.launch { CalendarEventsJob(viewModel).run() }
            }

            // The fragment's binding must exist here, or this line throws.
            val binding: FragmentCalendarBinding = fragment.binding!!
            binding.title.text = SimpleDateFormat("MMM", Locale.getDefault()).format(date)
            viewModel.selectDate(viewModel.selectedDate)
        }
    }

    override fun onDayClick(date: Date?) {
        if (date != null) {
            val viewModel = fragment.viewModel
            viewModel.selectedDate = date
            viewModel.selectDate(viewModel.selectedDate)
        }
    }

}
