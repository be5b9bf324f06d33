/*
 * Stores the daily reminder enabled flag through the view model's notification repository.
 */
package app.notification

import com.sollatra.todolist.ui.main.NotificationAndReminderFragment.NotificationAndReminderViewModel

suspend fun DailyReminderStateSetter(viewModel: NotificationAndReminderViewModel, enable: Boolean) {
    viewModel.notificationRepository.setDailyReminderEnabled(enable)
}
