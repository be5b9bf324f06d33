package notification.firsttasks

import android.app.NotificationManager
import android.content.Context
import repository.NotificationRepository

class NotificationChannelHelper(
    private val context: Context,
    private val notificationRepository: NotificationRepository,
) {
    /**
     * Resolved once when the helper is built and shared with collectors that create channels.
     */
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
