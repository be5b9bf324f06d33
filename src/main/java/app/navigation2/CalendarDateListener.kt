/*
 * When the user taps a day or scrolls to a month in the compact calendar, each callback moves the
 * selected task's date to that day while keeping its hour and minute, then refreshes the
 * fragment's month-year label. Both callbacks read the task from the fragment's view model and do
 * nothing when no task is selected. A month scroll also asks the calendar view for that month's
 * events.
 */
package app.navigation2

import com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment.DatePickerNewFragment
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import java.util.Calendar
import java.util.Date

class CalendarDateListener(private val fragment: DatePickerNewFragment) :
        CompactCalendarView.CompactCalendarViewListener {
    override fun onDayClick(date: Date?) {
        fragment.datePickerViewModel.selectedTask.value?.let { item ->
            val currentCalendar: Calendar = Calendar.getInstance()
            currentCalendar.setTime(item.date)
            val hourOfDay: Int = currentCalendar.get(Calendar.HOUR_OF_DAY)
            val minute: Int = currentCalendar.get(Calendar.MINUTE)
            // setTime replaces every field, so the saved hour and minute are set again afterwards;
            // for example, a task at 14:30 on the 3rd clicked to the 20th becomes the 20th at
            // 14:30, with seconds taken from the clicked date.
            currentCalendar.setTime(date!!)
            currentCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
            currentCalendar.set(Calendar.MINUTE, minute)
            item.date = currentCalendar.getTime()
            fragment.updateMonthYearLabel()
        }
    }

    override fun onMonthScroll(firstDayOfMonth: Date?) {
        fragment.datePickerViewModel.selectedTask.value?.let { item ->
            val currentCalendar: Calendar = Calendar.getInstance()
            currentCalendar.setTime(item.date)
            val hourOfDay: Int = currentCalendar.get(Calendar.HOUR_OF_DAY)
            val minute: Int = currentCalendar.get(Calendar.MINUTE)
            currentCalendar.setTime(firstDayOfMonth!!)
            currentCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
            currentCalendar.set(Calendar.MINUTE, minute)
            item.date = currentCalendar.getTime()
            fragment.binding!!.calendarView.getEvents(firstDayOfMonth.getTime())
            fragment.updateMonthYearLabel()
        }
    }
}
