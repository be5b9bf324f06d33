/*
 * Extends NotificationActionHandler with an invoke that creates the first-task channel, then
 * collects the repository's otherNotificationRingtones flow, each emission going to
 * FirstTasksChannelCollector.
 */
package notification.firsttasks

import app.utils.createNotificationChannel2
import com.sollatra.todolist.notification.domain.model.NotificationChannelType

/**
 * The first-tasks creator reminder (action "THE_FIRST_TASKS_CREATOR_REMINDER"): registers its channel, then posts the
 * notification in the selected theme's colour (StringFlowEmitter, FirstTasksReminderNotifier).
 */
suspend operator fun NotificationActionHandler.invoke() {
    val type = NotificationChannelType.FIRST_TASK_CREATOR_CHANNEL
    // Created before collection starts and handed to the collector together with its type.
    val channel = context.createNotificationChannel2(type)
    notifier.notificationRepository.otherNotificationRingtones()
        .collect(FirstTasksChannelCollector(StringFlowEmitter<String>(this), channel, notifier, type))
}
