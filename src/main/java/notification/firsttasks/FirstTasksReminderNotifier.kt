/*
 * Takes the current Theme as the collected value and posts the first-tasks creator reminder. It
 * builds a PendingIntent that opens MainActivity. It fills a NotificationCompat builder with a
 * theme-based accent color, the reminder text and custom collapsed and expanded views taken from
 * deps. The notification is posted under a fixed id, and only when notification permission is
 * granted.
 */
package notification.firsttasks

import android.app.PendingIntent
import android.content.Intent
import com.sollatra.todolist.R
import com.sollatra.todolist.domain.models.Theme
import com.sollatra.todolist.notification.domain.model.DailyReminderTypeByTime
import com.sollatra.todolist.ui.main.MainActivity
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.FlowCollector

class FirstTasksReminderNotifier<T>(
    private val deps: NotificationActionHandler,
    private val channelId: String,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val theme = value as Theme
        val context = this.deps.context
        val newIntent = Intent(context, MainActivity::class.java)
        newIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val pendingIntent = PendingIntent.getActivity(context, 24, newIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notificationBuilder = NotificationCompat.Builder(context, channelId).also { builder ->
            builder.setSmallIcon(R.drawable.ic_first_tasks_notification)
            // Accent color follows the selected theme
            val colorId =  when (theme.id) {
                        // Theme ids 2 to 9 each map to their own 600 shade, while id 1 and any
                        // other id fall back to the first theme, e.g. id 12 gives first_theme_600.
                        2 -> R.color.second_theme_600
                        3 -> R.color.third_theme_600
                        4 -> R.color.fourth_theme_600
                        5 -> R.color.fifth_theme_600
                        6 -> R.color.sixth_theme_600
                        7 -> R.color.seventh_theme_600
                        8 -> R.color.eighth_theme_600
                        9 -> R.color.ninth_theme_600
                        else -> R.color.first_theme_600
                    }
            val color = ContextCompat.getColor(context, colorId)
            builder.setColor(color)
            val title = context.getString(R.string.first_tasks_creator_reminder_title_notification)
            builder.setContentTitle(title)
            builder.setContentText(context.getString(R.string.first_tasks_creator_reminder_text_notification))
            // Priority 2 is PRIORITY_MAX, which counts on devices without channels. Visibility 1
            // is VISIBILITY_PUBLIC, which shows the full content on the lock screen.
            builder.setPriority(2)
            builder.setContentIntent(pendingIntent)
            builder.setCategory("reminder")
            builder.setVisibility(1)
            builder.setAutoCancel(true)
            val collapsedView = this.deps.clock.createCollapsedView(DailyReminderTypeByTime.FIRST_TASK_CREATOR)
            builder.setCustomContentView(collapsedView)
            val expandedView = this.deps.alarmPolicy.createExpandedView(DailyReminderTypeByTime.FIRST_TASK_CREATOR, -1)
            builder.setCustomBigContentView(expandedView)
            // DecoratedCustomViewStyle keeps the system header and actions around the custom views
            // instead of letting them fill the whole notification.
            val style = NotificationCompat.DecoratedCustomViewStyle()
            builder.setStyle(style)
        }
        val permission = "android.permission.POST_NOTIFICATIONS"
        // 0 equals PackageManager.PERMISSION_GRANTED. Without it the built notification is dropped
        // and nothing is posted.
        val hasPermission = ContextCompat.checkSelfPermission(context, permission) == 0
        if (!hasPermission) {
            return
        }
        val notificationManager = NotificationManagerCompat.from(context)
        // Because the id is fixed, a new reminder replaces one that is still shown instead of
        // stacking.
        val notificationId = 2101
        val notification = notificationBuilder.build()
        notificationManager.notify(notificationId, notification)
    }
}
