/*
 * Writes each value of the preference flow into mutableReminderEnabled until the flow ends or the
 * calling coroutine is cancelled; a null userPreferences returns at once.
 */
package reminder

import com.sollatra.todolist.ui.main.NotificationAndReminderFragment.NotificationAndReminderViewModel

/**
 * Mirrors the notification settings (reminder type, ringtones, lock screen, notification bar,
 * snooze duration) into the notification settings screen's view model.
 */
suspend fun ReminderEnabledLoader(viewModel: NotificationAndReminderViewModel) {
    viewModel.userPreferences?.getNotificationProperties()?.collect {
        viewModel.mutableReminderEnabled.value = it
    }
}
