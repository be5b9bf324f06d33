package app.alarm

import com.sollatra.todolist.notification.domain.model.TaskReminderType
import com.sollatra.todolist.notification.domain.model.ToDoNotificationPropertiesDataModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class NotificationPropertiesCombiner(private vararg val sources: Flow<Any?>) :
    Flow<ToDoNotificationPropertiesDataModel> {
    override suspend fun collect(collector: FlowCollector<ToDoNotificationPropertiesDataModel>) =
        combine(sources.asList()) {
            // Values are read by position, so the sources must be given in this order; fewer than
            // seven sources, or a value of the wrong type, throws during collection.
            ToDoNotificationPropertiesDataModel(
                it[0] as TaskReminderType,
                notificationTaskRingToneId = it[1] as Int,
                alarmTaskRingToneId = it[2] as Int,
                otherNotificationsRingToneId = it[3] as Int,
                isLockScreenReminderActive = it[4] as Boolean,
                addTasksFromNotificationBar = it[5] as Boolean,
                snoozeDuration = it[6] as Long
            )
        }.collect(collector)
}
