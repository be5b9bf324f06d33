/*
 * Mirrors the repository's daily reminder state into mutableSnoozeEnabled; a non-Boolean emission
 * throws ClassCastException.
 */
package app.notification

import com.sollatra.todolist.ui.main.NotificationAndReminderFragment.NotificationAndReminderViewModel

suspend fun DailyReminderStateLoader(viewModel: NotificationAndReminderViewModel) {
    viewModel.notificationRepository.getDailyReminderState().collect{
        viewModel.mutableSnoozeEnabled.value  = it as Boolean
    }
}
