/*
 * FlowCollector adapter: for every upstream value, it registers the given notification channel, if
 * there is one, and then forwards the channel type's id to the delegate collector. Downstream code
 * receives the id only after the channel has been created.
 */
package app.reminder

import android.app.NotificationChannel
import android.media.RingtoneManager
import android.os.Build
import com.sollatra.todolist.notification.domain.model.NotificationChannelType
import kotlinx.coroutines.flow.FlowCollector

class ChannelEmitter<T>(
    private val delegate: FlowCollector<String>,
    private val channel: NotificationChannel?,
    private val helper: NotificationChannelHelper,
    private val type: NotificationChannelType
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // the emitted value itself is not used

        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // NotificationChannel exists only from API 26, so older devices skip registration but
        // still receive the id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel?.let { helper.notificationManager.createNotificationChannel(it) }
        }

        delegate.emit(type.channelId)
    }
}
