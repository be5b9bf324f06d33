/*
 * Stores the notification bar enabled flag through the view model's notification repository.
 */
package app.notification

import com.sollatra.todolist.ui.main.NotificationAndReminderFragment.NotificationAndReminderViewModel

suspend fun NotificationBarStateSetter(viewModel: NotificationAndReminderViewModel, enable: Boolean) {
    viewModel.notificationRepository.setNotificationBarEnabled(enable)
}
