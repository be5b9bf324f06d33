/*
 * Posts the evening day-planner notification for each emitted Theme. It mirrors
 * DailyReminderNotifier but uses the app launcher icon, the EVENING layouts, no SINGLE_TOP flag
 * and its own notification id. Its context, remoteStore and localStore all come from the
 * AlarmDismisser.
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

class EveningReminderNotifier<T>(
    private val dismisser: AlarmDismisser,
    private val channelId: String
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a Theme throws ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val theme = value as Theme

        val intent = Intent(dismisser.context, MainActivity::class.java).apply {
            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // This shares request code 22 with the morning notifier. Apart from their flags the two
        // intents match, so both notifications end up with the same PendingIntent.
        val pIntent = PendingIntent.getActivity(
            dismisser.context,
            22,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(dismisser.context, channelId).apply {
            setSmallIcon(R.drawable.ic_launcher_app)
            // Ids 2 to 9 map to their own theme colors; other ids fall back to the first theme,
            // e.g. 12 gives first_theme_600.
            val colorRes = when(theme.id) {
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
            setColor(ContextCompat.getColor(dismisser.context, colorRes))
            setContentTitle(dismisser.context.getString(R.string.day_planner_title_notification))
            setContentText(dismisser.context.getString(R.string.day_planner_text_notification))
            // Priority 2 is PRIORITY_MAX; visibility 1 is VISIBILITY_PUBLIC, which shows the full
            // content on the lock screen.
            setPriority(2)
            setContentIntent(pIntent)
            setCategory("reminder")
            setVisibility(1)
            setAutoCancel(true)

            setCustomContentView(dismisser.remoteStore.createCollapsedView(DailyReminderTypeByTime.EVENING))
            setCustomBigContentView(dismisser.localStore.createExpandedView(DailyReminderTypeByTime.EVENING, -1))

            setStyle(NotificationCompat.DecoratedCustomViewStyle())
        }

        val notificationCheck = ContextCompat.checkSelfPermission(dismisser.context, Manifest.permission.POST_NOTIFICATIONS)
        // Without the grant nothing is posted; id 2022 keeps this separate from the morning 5022,
        // and a repeat post replaces it.
        if (notificationCheck == PackageManager.PERMISSION_GRANTED) {
            NotificationManagerCompat.from(dismisser.context).notify(2022, builder.build())
        }
    }
}
