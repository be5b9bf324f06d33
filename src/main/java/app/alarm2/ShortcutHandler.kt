/*
 * Snoozes a task reminder. Each system handle is lazy and built by a provider object that is given
 * this handler. snooze writes the task id onto the one alarm intent, cancels the notification
 * posted under that same id, and then returns a SnoozeDurationFlow over a single snapshot of the
 * settings.
 */
package app.alarm2

import android.app.AlarmManager
import android.content.Intent
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.billing.NotificationSettingsStore
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take

/**
 * The snooze use case: takes the task's notification down and sets the task alarm again at now + the chosen snooze
 * duration (SnoozeDurationFlow).
 */
class ShortcutHandler(val context: Context, private val notificationSettingsStore: NotificationSettingsStore) {
    val alarmIntent: Lazy<Intent> = lazy(AlarmIntentProvider(this))
    val alarmManager: Lazy<AlarmManager> = lazy(AlarmManagerProvider(this))
    val firebaseAnalytics: Lazy<FirebaseAnalytics> = lazy(FirebaseAnalyticsProvider(this))
    val notificationManager: Lazy<NotificationManagerCompat> = lazy(AlarmHelperProvider(this))

    /**
     * Emits true once the snooze alarm is set; the settings are read once, so the flow then completes.
     */
    fun snooze(taskId: Int): Flow<Boolean> {
        alarmIntent.value.putExtra("todoItemId", taskId)
        notificationManager.value.cancel(taskId)
        return SnoozeDurationFlow(notificationSettingsStore.getNotificationProperties().take(1), this)
    }
}
