/*
 * Holds the context and notification repository together with the system NotificationManager,
 * which is fetched once at construction and used to register channels.
 */
package notification.firsttasks

import android.app.NotificationManager
import android.content.Context
import com.sollatra.todolist.notification.domain.NotificationRepository

class NotificationChannelHelper(
    val context: Context,
    val notificationRepository: NotificationRepository,
) {
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
