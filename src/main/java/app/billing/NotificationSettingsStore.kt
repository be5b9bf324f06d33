package app.billing

import app.alarm.NotificationPropertiesCombiner
import com.sollatra.todolist.notification.domain.NotificationRepository
import com.sollatra.todolist.notification.domain.model.ToDoNotificationPropertiesDataModel
import kotlinx.coroutines.flow.Flow

/**
 * The notification settings as one model, for the screens and the reminders that read them
 * together.
 */
class NotificationSettingsStore(private val notificationRepository: NotificationRepository) {

    /**
     * Emits once every setting has been read, then again whenever one of them changes.
     */
    fun getNotificationProperties(): Flow<ToDoNotificationPropertiesDataModel> =
        NotificationPropertiesCombiner(
            notificationRepository.observeReminderType(),
            notificationRepository.notificationTaskRingtones(),
            notificationRepository.alarmTaskRingtones(),
            notificationRepository.otherNotificationRingtones(),
            notificationRepository.observeLockScreenTaskReminderActive(),
            notificationRepository.observeAddTasksFromNotificationBar(),
            notificationRepository.observeSnoozeDuration()
        )
}
