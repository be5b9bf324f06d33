/*
 * Posts the morning day-planner notification each time a value arrives. The value is taken to be
 * the current Theme, which picks the accent color, and tapping the notification opens
 * MainActivity. The collapsed and expanded custom layouts come from the AlarmNotifier's
 * remoteStore and localStore. The notification is posted only when POST_NOTIFICATIONS is granted.
 */
package app.reminder

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import com.sollatra.todolist.R
import com.sollatra.todolist.domain.models.Theme
import com.sollatra.todolist.notification.domain.model.DailyReminderTypeByTime
import com.sollatra.todolist.ui.main.MainActivity
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.FlowCollector

class DailyReminderNotifier<T>(
    val notifier: AlarmNotifier,
    private val channelId: String
) : FlowCollector<T> {

    override suspend fun emit(value: T) {

        // The value must be a Theme; any other type throws ClassCastException here.
        @Suppress("UNCHECKED_CAST")
        val theme = value as Theme

        val intent = Intent(notifier.context, MainActivity::class.java).apply {
            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        // EveningReminderNotifier uses the same request code 22 and the same MainActivity target.
        // PendingIntent matching ignores intent flags, so both notifiers resolve to one shared
        // PendingIntent, and FLAG_UPDATE_CURRENT refreshes it.
        val pIntent = PendingIntent.getActivity(
            notifier.context,
            22,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(notifier.context, channelId).apply {
            setSmallIcon(R.drawable.bell_small_icon)

            // Theme ids 2 through 9 pick their matching colors; any other id, such as 0, 1 or 10,
            // falls back to the first theme.
            val colorRes = when (theme.id) {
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

            setColor(ContextCompat.getColor(notifier.context, colorRes))
            setContentTitle(notifier.context.getString(R.string.day_planner_title_notification))
            setContentText(notifier.context.getString(R.string.day_planner_text_notification))
            // 2 is NotificationCompat.PRIORITY_MAX, and the 1 passed to setVisibility is
            // VISIBILITY_PUBLIC.
            setPriority(2)
            setContentIntent(pIntent)
            setCategory("reminder")
            setVisibility(1)
            setAutoCancel(
                true
            )

            setCustomContentView(notifier.remoteStore.createCollapsedView(DailyReminderTypeByTime.MORNING))
            setCustomBigContentView(notifier.localStore.createExpandedView(DailyReminderTypeByTime.MORNING, -1))

            // The decorated style wraps both custom layouts in the standard system header and
            // icon.
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
        }

        val notificationCheck = ContextCompat.checkSelfPermission(
            notifier.context,
            Manifest.permission.POST_NOTIFICATIONS
        )

        if (notificationCheck == PackageManager.PERMISSION_GRANTED) {
            // Id 5022 differs from the evening notifier's 2022, so both can be shown together;
            // posting again replaces the earlier morning notification.
            NotificationManagerCompat.from(notifier.context).notify(5022, builder.build())
        }
    }
}
