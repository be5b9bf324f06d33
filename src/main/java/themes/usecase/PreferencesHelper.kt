/*
 * Builds the two daily reminder alarms for AlarmReceiver. The instance keeps either a Context or
 * an AppRepository in target, and kind records which constructor ran. buildReminderIntents casts
 * target to Context, so it needs an instance made with the Context constructor. An instance made
 * with the repository constructor fails that cast with ClassCastException.
 */
package themes.usecase

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.data.contract.AppRepository
import com.sollatra.todolist.notification.AlarmReceiver
import com.sollatra.todolist.notification.domain.model.DailyReminderTypeByTime

class PreferencesHelper {

    // Selects which behaviour this instance serves
    val kind: Int
    /**
     * The Context for buildReminderIntents, or the repository that the selected-theme use case
     * reads.
     */
    val target: Any?

    constructor(context: Context?) {
        // 1 marks the Context-backed instance that buildReminderIntents relies on; the repository
        // constructor sets 0.
        kind = 1
        target = context
    }

    constructor(toDoListRepository: AppRepository) {
        kind = 0
        target = toDoListRepository
    }

    fun buildReminderIntents(): HashMap<DailyReminderTypeByTime, PendingIntent> {
        val context = target as Context?
        val alarmIntent = Intent(context, AlarmReceiver::class.java)
        alarmIntent.action = "THE_REMINDER"
        // Request code 10000 and action THE_REMINDER keep this PendingIntent distinct from the
        // morning one. FLAG_UPDATE_CURRENT reuses a matching existing PendingIntent rather than
        // creating a second.
        val pendingEveningIntent =
            PendingIntent.getBroadcast(
                context,
                10000,
                alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or
                        PendingIntent.FLAG_IMMUTABLE
            )
        val alarmIntent2 = Intent(context, AlarmReceiver::class.java)
        alarmIntent2.action = "MORNING"
        // Request code 20000 and action MORNING identify the morning alarm.
        val pendingMorningIntent =
            PendingIntent.getBroadcast(
                context,
                20000,
                alarmIntent2,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        // Each call returns a new map with exactly two entries, MORNING and EVENING.
        val fallBackMode = HashMap<DailyReminderTypeByTime, PendingIntent>()
        fallBackMode[DailyReminderTypeByTime.MORNING] = pendingMorningIntent
        fallBackMode[DailyReminderTypeByTime.EVENING] = pendingEveningIntent
        return fallBackMode
    }
}
