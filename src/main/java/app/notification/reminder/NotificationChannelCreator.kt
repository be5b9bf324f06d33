/*
 * Forwards a notification channel id down a flow, first registering the given channel with the
 * system so that later stages post to a channel that already exists.
 */
package app.notification.reminder

import android.app.NotificationChannel
import android.media.RingtoneManager
import android.os.Build
import com.sollatra.todolist.notification.domain.model.NotificationChannelType
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationChannelCreator<T>(
    private val downstream: FlowCollector<String>,
    private val channel: NotificationChannel?,
    private val channelManager: NotificationChannelManager,
    private val channelType: NotificationChannelType
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val notificationId = value as Int
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Channels exist only from API 26 (O). On older versions, or when no channel is given,
        // registration is skipped, but the id is still emitted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel?.let {
                with(channelManager.notificationManager) {
                    createNotificationChannel(it)
                }
            }
        }
        downstream.emit(channelType.channelId)
    }
}
