/*
 * Builds the PendingIntent that delivers the first-tasks creator reminder broadcast to
 * AlarmReceiver. It is returned in a map keyed by DailyReminderTypeByTime.FIRST_TASK_CREATOR, so
 * callers look it up by reminder type.
 */
package notification.firsttasks

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.sollatra.todolist.notification.AlarmReceiver
import com.sollatra.todolist.notification.domain.model.DailyReminderTypeByTime
import java.util.HashMap

class FirstTaskAlarmIntents(
    private val context: Context,
    kind: Int,
) {
    fun buildAlarmIntents(): HashMap<DailyReminderTypeByTime, PendingIntent> {
        val hashMap: HashMap<DailyReminderTypeByTime, PendingIntent> = HashMap()
        val alarmIntent = Intent(this.context, AlarmReceiver::class.java)
        alarmIntent.action = "THE_FIRST_TASKS_CREATOR_REMINDER"
        val firstTasksCreatorAlarmRequestCode = 40000
        val appContext = this.context
        // With a fixed request code and FLAG_UPDATE_CURRENT, every call yields the same
        // PendingIntent, so setting the alarm again replaces the earlier one instead of adding
        // another.
        val broadcast = PendingIntent.getBroadcast(appContext, firstTasksCreatorAlarmRequestCode,
                alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        hashMap.put(DailyReminderTypeByTime.FIRST_TASK_CREATOR, broadcast)
        return hashMap
    }
}
