/*
 * Decides whether the previous-tasks reminder alarm should exist. The use case first reads the
 * undone task count from the repository, then decides on the IO dispatcher through
 * ScheduleReminderAction. A positive count gets a PendingIntent from ReminderCallbackAdapter and
 * sets an exact alarm at the next occurrence of the stored reminder hour. A count of zero or less
 * hands cancellation to AlarmCanceller instead.
 */
package app.notification.reminder

import android.app.PendingIntent
import android.content.Context
import com.sollatra.todolist.notification.domain.NotificationRepository
import app.reminder.nextReminderTime
import app.utils.scheduleExactAlarm as setAlarm
import com.sollatra.todolist.notification.domain.model.DailyReminderTypeByTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetPreviousTasksRemindersUseCases(
    private val notificationRepository: NotificationRepository,
    private val alarmCallbackAdapter: ReminderCallbackAdapter,
    private val alarmCanceller: AlarmCanceller,
    private val context: Context
) {

    /**
     * Returns true when an alarm was requested and false when reminders were cancelled.
     */
    suspend operator fun invoke(): Boolean {
        val undonePreviousTaskCount = withContext(Dispatchers.Main) {
            notificationRepository.getUndonePreviousTaskCount()
        }
        return withContext(Dispatchers.IO) {
            ScheduleReminderAction(
                undonePreviousTaskCount,
                this@SetPreviousTasksRemindersUseCases
            ).invoke()
        }
    }

    private inner class ScheduleReminderAction(
        private val undonePreviousTaskCount: Int,
        private val useCases: SetPreviousTasksRemindersUseCases
    ) {

        suspend operator fun invoke(): Boolean {
            // A count of 0, or a negative count, cancels and returns false. A count of 3 schedules
            // and returns true.
            if (undonePreviousTaskCount <= 0) {
                useCases.cancelReminders(undonePreviousTaskCount)
                return false
            }

            useCases.scheduleReminders(undonePreviousTaskCount = undonePreviousTaskCount)
            return true
        }
    }

    /**
     * The intent, the hour and the count are gathered fresh on every call, so repeated scheduling
     * replaces the previous alarm's data.
     */
    private fun scheduleReminders(undonePreviousTaskCount: Int) {
        val hashMap = alarmCallbackAdapter.buildReminderIntents(undonePreviousTaskCount)
        val previousTasksReminderIntent = hashMap[DailyReminderTypeByTime.PREVIOUS_TASKS]
        val reminderTime = notificationRepository.getPreviousTasksReminderTime()

        // If the map lacks the PREVIOUS_TASKS entry, no alarm is set, yet invoke still returns
        // true.
        if (previousTasksReminderIntent != null) {
            scheduleNotification(
                previousTasksReminderIntent,
                reminderTime
            )
        }
    }

    private fun cancelReminders(undonePreviousTaskCount: Int) {
        alarmCanceller.cancelReminders(undonePreviousTaskCount)
    }

    private fun scheduleNotification(
        alarmPendingIntent: PendingIntent,
        reminderTime: Int
    ) {
        // reminderTime (an hour of the day) becomes its next moment before reaching setAlarm.
        context.setAlarm(nextReminderTime(reminderTime), alarmPendingIntent)
    }
}
