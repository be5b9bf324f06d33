package app.notification

import com.sollatra.todolist.ui.main.NotificationAndReminderFragment.NotificationAndReminderViewModel

/**
 * Copies each stored ringtone id into the view model; a non-Int value throws ClassCastException.
 */
suspend fun DailyReminderRingtoneLoader(viewModel: NotificationAndReminderViewModel) {
    viewModel.notificationRepository.getDailyReminderRingtone().collect{
        viewModel.mutableReminderType.value  = it as Int
    }
}
