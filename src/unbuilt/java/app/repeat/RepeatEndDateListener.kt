package app.repeat

import com.sollatra.todolist.ui.main.TaskAddNew.repeat.RepeatEndDateNewFragment
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RepeatEndDateListener(private val fragment: RepeatEndDateNewFragment) :
    CompactCalendarView.CompactCalendarViewListener {

    /**
     * Only the title is refreshed on a plain click; the selected date is stored either way.
     */
    override fun a(dateClicked: Date) {
        fragment.selectedDate = dateClicked
        if (fragment.u()) {
            fragment.binding.calendarTitle.text =
                SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(dateClicked)
        }
    }

    /**
     * A long click stores the date too, so both gestures select it.
     */
    override fun b(dateLongClicked: Date) {
        fragment.selectedDate = dateLongClicked
        fragment.binding.repeatEndDateCalendarView.getEvents(dateLongClicked)
    }
}
