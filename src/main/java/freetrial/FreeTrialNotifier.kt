/*
 * Receives a notification channel id as a flow value and, for each one, builds and posts the
 * free-trial reminder. The colour comes from the theme read through the use case's repository, and
 * the collapsed and expanded layouts come from its time and date helpers. Posting is skipped when
 * notification permission is not granted.
 */
package freetrial

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.sollatra.todolist.R
import com.sollatra.todolist.notification.domain.model.DailyReminderTypeByTime
import com.sollatra.todolist.premium.ui.PremiumActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * Posts the free-trial reminder on the channel id it receives, in the selected theme's colour; a tap opens the
 * premium screen.
 */
class FreeTrialNotifier(private val useCase: FreeTrialReminderUseCase) : FlowCollector<String> {

    /**
     * value is the channel id the notification is posted on, used as given.
     */
    override suspend fun emit(value: String) {
        val context = useCase.context
        // first takes the current theme and stops collecting, suspending until the theme flow
        // emits once.
        val theme = useCase.repository.getSelectedTheme().first()
        // NEW_TASK lets the premium screen start from a context that may not be an activity.
        val intent = Intent(context, PremiumActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
        // A fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent across posts; a
        // mutability flag is required for PendingIntents on Android 12 and later.
        val pendingIntent = PendingIntent.getActivity(
            context, 25, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Ids 2 to 9 pick that theme's colour; id 1 and any other value fall back to the first
        // theme, e.g. 5 gives fifth_theme_600.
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
        val builder = NotificationCompat.Builder(context, value)
            .setSmallIcon(R.drawable.ic_launcher_app)
            .setColor(ContextCompat.getColor(context, colorRes))
            .setContentTitle(context.getString(R.string.free_trial_reminder_title_notification))
            .setContentText(context.getString(R.string.free_trial_reminder_text_notification))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(pendingIntent)
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setAutoCancel(true)
            .setCustomContentView(useCase.timeHelper.createCollapsedView(DailyReminderTypeByTime.FREE_TRIAL_REMINDER))
            .setCustomBigContentView(useCase.dateHelper.createExpandedView(DailyReminderTypeByTime.FREE_TRIAL_REMINDER, -1))
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
        // Without the grant nothing is posted and no error is raised.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            // The fixed id makes a later reminder replace one still showing instead of stacking.
            NotificationManagerCompat.from(context).notify(2103, builder.build())
        }
    }
}
