/*
 * While the fragment's view is at least STARTED, each non-null selected task fills in the
 * date-time, reminder and repeat texts and moves the calendar to the task's date.
 * repeatOnLifecycle cancels the collection when the view drops below STARTED and restarts it when
 * the view is started again, so the views are refreshed from the current task after each restart.
 */
package app.navigation2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.helpers.DateFormatter
import app.utils.ViewUtils
import com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment.DatePickerNewFragment
import java.util.Calendar

suspend fun datePickerViewCreatedCoroutine(fragment: DatePickerNewFragment) {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(
        Lifecycle.State.STARTED
    ) {
        fragment.datePickerViewModel.selectedTask.collect { taskItem ->
            if (taskItem == null) return@collect
            val selectedTask = taskItem
            fragment.binding!!.apply {
                timePickerTimeText.text = DateFormatter.formatDateTime(
                    dateTime = selectedTask.date,
                    isEnabled = selectedTask.isTimeSet,
                    fragment.requireContext()
                )

                reminderTextTime.text = DateFormatter.formatReminders(
                    reminders = selectedTask.remind.reminderTimes,
                    isRemindersEnabled = selectedTask.isTimeSet,
                    taskDateTime = selectedTask.date,
                    fragment.requireContext()
                )

                // Without a set time, the reminder and repeat sections are disabled along with all
                // their children, matching the texts above that were formatted with the flag off.
                ViewUtils.setEnabledRecursively(reminderContainer, selectedTask.isTimeSet)
                ViewUtils.setEnabledRecursively(repeaterContainer, selectedTask.isTimeSet)
                // Set initial date on the CompactCalendarView
                calendarView.setCurrentDate(selectedTask.date)
                calendarView.setFirstDayOfWeek(Calendar.MONDAY)
                calendarView.setUseThreeLetterAbbreviation(true)
                repeaterText2.text = DateFormatter.getRepeatLabel(selectedTask.repeat, fragment.requireContext())
            }
        }
    }
}
