/*
 * Reschedules both daily reminders from the stored settings and returns the stored enabled flag.
 */
package app.reminder

import android.content.Context
import themes.usecase.PreferencesHelper
import com.sollatra.todolist.notification.domain.NotificationRepository
import kotlinx.coroutines.flow.first
import app.utils.FragmentUtils
import com.sollatra.todolist.notification.domain.model.DailyReminderTypeByTime

class SetDailyRemindersUseCase(
    private val notificationRepository: NotificationRepository,
    private val alarmScheduler: PreferencesHelper,
    private val reminderCanceller: AlarmTimeProvider,
    private val context: Context
) {
    suspend fun scheduleReminders(): Boolean {
        // Only the first value of the reminder-state flow is read.
        val isEnabled = notificationRepository.getDailyReminderState().first()

        // This runs on every call, before any alarm is set.
        reminderCanceller.cancelAll()

        if (isEnabled) {
            // Each map entry gets its own time: EVENING from getDailyReminderTime and MORNING from
            // getDayPlannerTime, each passed through nextReminderTime. An entry missing from the
            // map is skipped.
            val alarms = alarmScheduler.buildReminderIntents()
            val eveningPendingIntent = alarms[DailyReminderTypeByTime.EVENING]
            val eveningTime = notificationRepository.getDailyReminderTime()
            eveningPendingIntent?.let { FragmentUtils.setAlarm(context, nextReminderTime(eveningTime), it) }

            val morningPendingIntent = alarms[DailyReminderTypeByTime.MORNING]
            val morningTime = notificationRepository.getDayPlannerTime()
            morningPendingIntent?.let { FragmentUtils.setAlarm(context, nextReminderTime(morningTime), it) }
        } else {
            reminderCanceller.cancelAll()
        }

        // This returns the stored flag, not whether setAlarm actually ran.
        return isEnabled
    }
}
