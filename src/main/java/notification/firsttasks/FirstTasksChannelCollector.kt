/*
 * For each upstream value, this collector registers the given notification channel and then
 * forwards the channel type's id downstream, so later stages know which channel to post on.
 */
package notification.firsttasks

import android.app.NotificationChannel
import android.media.RingtoneManager
import android.os.Build
import com.sollatra.todolist.notification.domain.model.NotificationChannelType
import kotlinx.coroutines.flow.FlowCollector

class FirstTasksChannelCollector<T>(
    private val downstream: FlowCollector<String>,
    private val channel: NotificationChannel?,
    private val channelManager: NotificationChannelHelper,
    private val channelType: NotificationChannelType,
) : FlowCollector<T> {
    /**
     * The upstream value itself is not used; the channel id is what goes on.
     */
    override suspend fun emit(value: T) {
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Channels exist only from API 26, so older devices skip creation but still get the id,
        // and a null channel is skipped as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel?.let { channelManager.notificationManager.createNotificationChannel(it) }
        }
        downstream.emit(channelType.channelId)
    }
}
