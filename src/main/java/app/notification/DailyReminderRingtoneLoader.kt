package app.notification

import com.sollatra.todolist.ui.main.NotificationAndReminderFragment.NotificationAndReminderViewModel

/**
 * Copies each stored ringtone id into the view model; a non-Int value throws ClassCastException.
 * It feeds the summary of the reminder ringtone row, whose picker ("other") stores the other-notifications ringtone;
 * the daily reminder ringtone key is written nowhere and reads 0, which names no ringtone.
 */
suspend fun DailyReminderRingtoneLoader(viewModel: NotificationAndReminderViewModel) {
    viewModel.notificationRepository.otherNotificationRingtones().collect{
        viewModel.mutableReminderType.value  = it as Int
    }
}
