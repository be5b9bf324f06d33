/*
 * Two suspend operators, one on AlarmNotifier and one on AlarmDismisser, that differ only in the
 * channel type and the collector they wrap. Each creates the channel before anything is posted,
 * then collects the notification repository's ringtone flow into a ChannelEmitter holding that
 * channel, the api and the type. The call suspends for as long as that flow keeps emitting.
 */
package app.reminder

import app.utils.createNotificationChannel2
import com.sollatra.todolist.notification.domain.model.NotificationChannelType

/**
 * The morning day-planner reminder (action "MORNING"): registers its channel, then posts the notification in the
 * selected theme's colour (QueryCollector, DailyReminderNotifier).
 */
suspend operator fun AlarmNotifier.invoke() {
    val type = NotificationChannelType.DAY_PLANNER_CHANNEL
    val channel = context.createNotificationChannel2(type)
    api.notificationRepository.otherNotificationRingtones()
        .collect(ChannelEmitter(QueryCollector<String>(this), channel, api, type))
}

/**
 * The evening reminder (action "THE_REMINDER"), the same way through TagCollector and EveningReminderNotifier.
 */
suspend operator fun AlarmDismisser.invoke() {
    val type = NotificationChannelType.DAILY_REMINDER_CHANNEL
    val channel = context.createNotificationChannel2(type)
    api.notificationRepository.otherNotificationRingtones()
        .collect(ChannelEmitter(TagCollector<String>(this), channel, api, type))
}
