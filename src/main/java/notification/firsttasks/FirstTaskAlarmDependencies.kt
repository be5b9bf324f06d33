package notification.firsttasks

import android.content.Context
import com.sollatra.todolist.notification.domain.NotificationRepository

/**
 * Groups what the first-task alarm setup needs so the use case takes one argument.
 */
class FirstTaskAlarmDependencies(
    val notificationRepository: NotificationRepository,
    val alarmIntents: FirstTaskAlarmIntents,
    val firstTaskRescheduler: FirstTaskRescheduler,
    val context: Context,
) {
    /**
     * Sets the first-tasks creator reminder, or cancels it once a task exists (SetFirstTasksCreatorAlarm).
     */
    suspend fun setFirstTasksCreatorAlarm(firstNotification: Boolean): Boolean =
        SetFirstTasksCreatorAlarm(this, firstNotification).invoke()
}
