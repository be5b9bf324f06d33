/*
 * Needs the fragment attached and its view created, since it reads requireContext and binding. The
 * theme is read from the application once, and both click listeners capture that same theme, so a
 * later theme change reaches them only when invoke runs again.
 */
package app.reminder.ui

import com.sollatra.todolist.ToDoList
import com.sollatra.todolist.notification.domain.model.TaskReminderType
import com.sollatra.todolist.ui.main.TaskAddNew.remind.RemindTypeNewFragment

/**
 * Sets up the reminder-type screen once its view exists: marks the type of the reminder being
 * edited (alarm, else notification) in the theme's colour, and lets a tap on either option mark it.
 */
class OnViewCreatedCoroutine(private val fragment: RemindTypeNewFragment) {
    operator fun invoke() {
        val theme = (fragment.requireContext().applicationContext as ToDoList).getSelectedTheme()
        // A null remind value, or any type other than ALARM's, selects notification.
        if (fragment.viewModel.remind.value?.reminderType == TaskReminderType.ALARM.type) {
            fragment.selectAlarm(theme)
        } else {
            fragment.selectNotification(theme)
        }
        fragment.binding.alarmTypeContainer.setOnClickListener { fragment.selectAlarm(theme) }
        fragment.binding.notificationTypeContainer.setOnClickListener { fragment.selectNotification(theme) }
    }
}
