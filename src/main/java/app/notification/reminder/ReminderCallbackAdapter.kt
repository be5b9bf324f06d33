/*
 * Builds the broadcast PendingIntents that wake AlarmReceiver for daily reminders, keyed by
 * reminder type. Only the PREVIOUS_TASKS entry is filled, and it carries the undone task count as
 * an extra.
 */
package app.notification.reminder

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.sollatra.todolist.notification.AlarmReceiver
import com.sollatra.todolist.notification.domain.model.DailyReminderTypeByTime

class ReminderCallbackAdapter(private val context: Context) {

    fun buildReminderIntents(undonePreviousTaskCount: Int): HashMap<DailyReminderTypeByTime, PendingIntent> {
        val hashMap = hashMapOf<DailyReminderTypeByTime, PendingIntent>()

        context.let {
            val previousTasksReminderIntent = Intent(it, AlarmReceiver::class.java).apply {
                action = "THE_PREVIOUS_TASKS_REMINDER"
                putExtra(
                    "undonePreviousTaskCount",
                    undonePreviousTaskCount
                )
            }
            // Request code 30000 and a fixed action identify this alarm. FLAG_UPDATE_CURRENT
            // overwrites the stored extra, so rebuilding with a count of 5 after 3 makes the alarm
            // deliver 5.
            hashMap[DailyReminderTypeByTime.PREVIOUS_TASKS] = PendingIntent.getBroadcast(
                it,
                30000,
                previousTasksReminderIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
        return hashMap
    }
}
