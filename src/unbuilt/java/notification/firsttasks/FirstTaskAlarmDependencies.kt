package notification.firsttasks

import android.content.Context
import repository.NotificationRepository

/**
 * Groups what the first-task alarm setup needs so the use case takes one argument.
 */
class FirstTaskAlarmDependencies(
    val notificationRepository: NotificationRepository,
    val alarmIntents: FirstTaskAlarmIntents,
    val firstTaskRescheduler: FirstTaskRescheduler,
    val context: Context,
)
