/*
 * Builds and posts the reminder about undone earlier tasks when a Theme value arrives from an
 * upstream flow. The theme's id picks the accent colour, and the task count fills the text and the
 * expanded view. Custom collapsed and expanded layouts come from the ReminderContext dependencies.
 * Posting happens only if notification permission is granted.
 */
package app.notification.reminder

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.sollatra.todolist.R
import com.sollatra.todolist.domain.models.Theme
import com.sollatra.todolist.notification.domain.model.DailyReminderTypeByTime
import com.sollatra.todolist.ui.main.MainActivity
import kotlinx.coroutines.flow.FlowCollector

internal class PreviousTasksNotificationEmitter<T>(
    private val dependencies: ReminderContext,
    private val channelId: String,
    private val undonePreviousTaskCount: Int
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The flow's value must be a Theme, and only its id is read below.
        val defaultTheme = value as Theme

        val intent = Intent(dependencies.context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        // Request code 23 with FLAG_UPDATE_CURRENT means a later call with an equal intent reuses
        // the same PendingIntent instead of adding another. Tapping the notification opens
        // MainActivity in a new task.
        val previousTasksReminderPendingIntent: PendingIntent = PendingIntent.getActivity(
            dependencies.context, 23, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val builder =
            NotificationCompat.Builder(dependencies.context, channelId).apply {
                setSmallIcon(R.drawable.ic_disabled)

                setColor(
                    ContextCompat.getColor(
                        dependencies.context,
                        when(defaultTheme.id){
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
                    )
                )
                setContentTitle(dependencies.context.getString(R.string.previous_tasks_reminder_title_notification))
                setContentText(
                    dependencies.context.getString(
                        R.string.previous_tasks_reminder_text_notification,
                        undonePreviousTaskCount
                    )
                )
                setPriority(NotificationCompat.PRIORITY_MAX)
                setContentIntent(previousTasksReminderPendingIntent)
                setCategory(NotificationCompat.CATEGORY_REMINDER)
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                setAutoCancel(true)
                // Both custom layouts are built for the PREVIOUS_TASKS reminder type, and only the
                // expanded one also receives the undone task count.
                setCustomContentView(dependencies.scope.createCollapsedView(DailyReminderTypeByTime.PREVIOUS_TASKS))
                setCustomBigContentView(
                    dependencies.dispatcher.createExpandedView(
                        DailyReminderTypeByTime.PREVIOUS_TASKS,
                        undonePreviousTaskCount
                    )
                )
                // DecoratedCustomViewStyle keeps the system header, icon and time around the
                // custom layouts set above.
                setStyle(NotificationCompat.DecoratedCustomViewStyle())
            }

        // Without POST_NOTIFICATIONS granted, the notification is built but never posted, and no
        // error is raised.
        if (ContextCompat.checkSelfPermission(
                dependencies.context, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The fixed id 2096 makes each new posting replace the previous reminder of this kind
            // instead of stacking another one.
            NotificationManagerCompat.from(dependencies.context).notify(2096, builder.build())
        }
    }
}
