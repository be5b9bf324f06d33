/*
 * Shows the reminder for undone previous tasks, using a count taken from the alarm intent. It
 * creates the previous-task channel, hands the first ringtone value to a
 * NotificationChannelCreator wrapping a StringCollector built from the use case and count, then
 * logs the count with the firing time.
 */
package com.sollatra.todolist.notification

import android.util.Log
import androidx.core.os.bundleOf
import app.notification.reminder.NotificationChannelCreator
import app.notification.reminder.StringCollector
import app.utils.createNotificationChannel2 as createNotificationChannel
import app.utils.formatTime
import com.sollatra.todolist.notification.domain.model.NotificationChannelType
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.flow.take

class PreviousTasksReminderAction(
    private val receiver: AlarmReceiver,
    private val count: Int,
    private val analytics: FirebaseAnalytics?
) {
    suspend fun run() {
        val useCase = receiver.createPreviousTasksReminderNotificationUseCase
        Log.d("PreviousTasksAlarms", "CreatePreviousTasksReminderNotificationUseCase called")
        val type = NotificationChannelType.PREVIOUS_TASK_CHANNEL
        // The use case's repository becomes the receiver: it supplies context and
        // notificationRepository and is passed on as this.
        useCase.repository.run {
            val channel = context.createNotificationChannel(type)

            // collect suspends until the first ringtone value has been handled, so the analytics
            // event is logged only after that.
            notificationRepository.otherNotificationRingtones()
                .take(1)
                .collect(NotificationChannelCreator(StringCollector<String>(useCase, count), channel, this, type))

            // Reached only after the take(1) collection ends; if the ringtone flow completes
            // without a value, the event is still logged.
            analytics?.logEvent(
                "PreviousTasksReminderNotificationFired",
                bundleOf(
                    "time" to formatTime(System.currentTimeMillis()),
                    "undonePreviousTaskCount" to count
                )
            )
        }
    }
}
