/*
 * Bundles the context and repository with the system NotificationManager. The manager is looked up
 * once, at construction, and NotificationChannelCreator uses it to register channels.
 */
package app.notification.reminder

import android.app.NotificationManager
import android.content.Context
import com.sollatra.todolist.notification.domain.NotificationRepository

internal class NotificationChannelManager(
    val context: Context,
    val notificationRepository: NotificationRepository
) {
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
