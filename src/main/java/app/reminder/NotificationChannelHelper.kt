/*
 * Holds the context and the notification repository, and looks up the system NotificationManager
 * once at construction; ChannelEmitter uses that manager to register channels.
 */
package app.reminder

import android.app.NotificationManager
import android.content.Context
import com.sollatra.todolist.notification.domain.NotificationRepository

class NotificationChannelHelper(
    val context: Context,
    val notificationRepository: NotificationRepository
) {
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
