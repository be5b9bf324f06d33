/*
 * Only holds values: the context, the settings store and a NotificationManager fetched once at
 * construction, which callers read through public fields.
 */
package app.alarm

import android.app.NotificationManager
import android.content.Context
import app.billing.NotificationSettingsStore

/**
 * What the task notification's channel set-up (NotificationChannelFlow) reads: the notification settings and the
 * system NotificationManager that registers the channel.
 */
class CreateTaskNotificationChannelUseCase(
    val context: Context,
    val consentRepository: NotificationSettingsStore
) {
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
