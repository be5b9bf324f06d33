package app.reminder

import android.content.Context
import androidx.fragment.app.a1_2
import app.data.preferences.PreferencesHelper
import app.notification.NotificationRepository
import app.utils.FragmentUtils
import com.sollatra.todolist.notification.domain.model.DailyReminderTypeByTime
import com.google.android.gms.internal.ads.p2_2

/**
 * Re-arms the morning and evening reminders from stored times and returns whether reminders are
 * enabled.
 */
class SetDailyRemindersUseCase(
    private val notificationRepository: NotificationRepository,
    private val alarmScheduler: PreferencesHelper,
    private val reminderCanceller: AlarmTimeProvider,
    private val context: Context
) {
    suspend fun scheduleReminders(): Boolean {
        val isEnabled = a1_2.n(notificationRepository.d())

        // Existing alarms are cancelled first, so rescheduling never leaves duplicates.
        reminderCanceller.a()

        if (isEnabled) {
            val alarms = alarmScheduler.b()
            val eveningPendingIntent = alarms[DailyReminderTypeByTime.EVENING]
            val eveningTime = notificationRepository.m()
            // A type missing from the map is skipped without error; only present entries are
            // scheduled.
            eveningPendingIntent?.let { FragmentUtils.k(context, p2_2.d(eveningTime), it) }

            val morningPendingIntent = alarms[DailyReminderTypeByTime.MORNING]
            val morningTime = notificationRepository.i()
            morningPendingIntent?.let { FragmentUtils.k(context, p2_2.d(morningTime), it) }
        } else {
            // This repeats the cancellation already done above, so the disabled path cancels
            // twice.
            reminderCanceller.a()
        }

        // The result is the enabled flag, not whether any alarm was actually set.
        return isEnabled
    }
}
