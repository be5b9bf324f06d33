/*
 * Handles clicks from several fragments, chosen by index: 0 opens the theme screen, 1 picks
 * tomorrow in a date picker, 2 appends a blank subtask, 3 toggles Tuesday in a template, and any
 * other index steps the repeat-end calendar back. Each branch casts the fragment to one type, so
 * each index must be paired with the fragment its branch expects or the cast throws
 * ClassCastException.
 */
package app.main

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.sollatra.todolist.databinding.FragmentDatePicker3Binding
import com.sollatra.todolist.databinding.FragmentRepeatEndDateBinding
import com.sollatra.todolist.domain.models.SubTask
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.ui.main.MainFragment.MainFragment
import com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment.DatePickerNewFragment
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddDialogFragment
import com.sollatra.todolist.ui.main.TaskAddNew.TemplateDetailNewFragment
import com.sollatra.todolist.ui.main.TaskAddNew.repeat.RepeatEndDateNewFragment
import com.sollatra.todolist.ui.themes.ThemeSelectionActivity
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import java.util.Calendar
import java.util.Date

class FragmentClickListener(val index: Int, val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                val mainFragment = fragment as MainFragment
                mainFragment.startActivity(Intent(mainFragment.requireContext(), ThemeSelectionActivity::class.java), null)
            }
            1 -> {
                val datePicker = fragment as DatePickerNewFragment
                // Moves the selection to tomorrow
                val customDateCalendar = Calendar.getInstance()
                // Adding one day to the current moment rolls the month and year when needed, so
                // Dec 31 becomes Jan 1, and the time of day is kept.
                customDateCalendar.add(Calendar.DATE, 1)
                // The non-null assertion throws if the view binding has been cleared, so clicks
                // must arrive while the view exists.
                val binding: FragmentDatePicker3Binding = datePicker._binding!!
                binding.calendarView.setCurrentDate(customDateCalendar.time)
                // When no task is loaded, only the calendar display changes.
                val value: TaskItem? = datePicker.getViewModel().taskItem.value
                if (value != null) {
                    val time: Date = customDateCalendar.time
                    value.date = time
                }
            }
            2 -> {
                val taskAddDialog = fragment as TaskAddDialogFragment
                taskAddDialog.subTasks.add(SubTask("", false))
                // A full refresh is needed because the list is changed directly, outside the
                // adapter.
                taskAddDialog.getSubTaskAdapter().notifyDataSetChanged()
            }
            3 -> (fragment as TemplateDetailNewFragment).toggleDay("tuesday")
            else -> {
                val repeatEndDate = fragment as RepeatEndDateNewFragment
                val binding: FragmentRepeatEndDateBinding = repeatEndDate._binding!!
                val calendarView: CompactCalendarView = binding.compactCalendarView
                // The previous month (the next one in a right-to-left layout).
                calendarView.scrollLeft()
                // Requests a redraw after the scroll.
                calendarView.invalidate()
            }
        }
    }
}
