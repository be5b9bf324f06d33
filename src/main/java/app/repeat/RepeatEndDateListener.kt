/*
 * Keeps fragment.selectedDate in step with the calendar, whether the user taps a day or scrolls to
 * another month.
 */
package app.repeat

import com.sollatra.todolist.ui.main.TaskAddNew.repeat.RepeatEndDateNewFragment
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RepeatEndDateListener(private val fragment: RepeatEndDateNewFragment) :
    CompactCalendarView.CompactCalendarViewListener {

    override fun onDayClick(dateClicked: Date) {
        fragment.selectedDate = dateClicked
        // The title is only written while the fragment is attached, so a late callback does not
        // touch its binding.
        if (fragment.isAdded) {
            // Shows the abbreviated month and the year in the device locale, for example "Mar
            // 2025" in English.
            fragment.binding.calendarTitle.text =
                SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(dateClicked)
        }
    }

    /**
     * Scrolling to another month selects its first day, so both gestures select a date.
     */
    override fun onMonthScroll(dateLongClicked: Date) {
        fragment.selectedDate = dateLongClicked
        fragment.binding.repeatEndDateCalendarView.getEvents(dateLongClicked.time)
    }
}
