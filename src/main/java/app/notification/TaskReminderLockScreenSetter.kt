/*
 * Stores whether task reminders show on the lock screen through the notification repository.
 */
package app.notification

import com.sollatra.todolist.ui.main.NotificationAndReminderFragment.NotificationAndReminderViewModel

suspend fun TaskReminderLockScreenSetter(viewModel: NotificationAndReminderViewModel, enable: Boolean) {
    viewModel.notificationRepository.setTaskReminderOnLockScreen(enable)
}
