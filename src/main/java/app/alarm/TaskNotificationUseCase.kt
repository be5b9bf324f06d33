/*
 * Builds and posts the reminder notification for one task. showNotification first collects the
 * channel flow once, to create the matching channel and get its id. It then reads the notification
 * properties and premium status and formats the task time. The notification it builds opens either
 * the main screen or the alarm screen, and carries snooze and mark-as-done actions broadcast to
 * AlarmReceiver. The task's id serves as the notification id and as every PendingIntent request
 * code, so a new reminder for the same task replaces the old one.
 */
package app.alarm

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.flow.first

import com.sollatra.todolist.R
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.notification.AlarmReceiver
import com.sollatra.todolist.notification.NotificationActivity
import com.sollatra.todolist.notification.domain.model.TaskReminderType
import com.sollatra.todolist.ui.main.MainActivity
import com.google.firebase.analytics.FirebaseAnalytics

import app.notification.jobs.WakeLockHelper

import app.billing.AdCallbackHandler
import app.billing.NotificationSettingsStore
import app.alarm2.ThemeStyleResolver
import alarm.AlarmHelper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.jvm.internal.Ref

class TaskNotificationUseCase(private val context: Context,
                              adCallbackHandler: AdCallbackHandler,
    private val settingsRepository: AlarmHelper,
                              private val channelUseCase: CreateTaskNotificationChannelUseCase,
                              private val reminderRepository: NotificationSettingsStore,
                              private val snoozeContextProvider: ThemeStyleResolver,
                              private val doneContextProvider: AlarmHelper) {

    /**
     * The Firebase instance is created on the first getAnalytics call and reused after that, so
     * constructing this use case does not touch Firebase.
     */
    private val analyticsLazy = lazy { FirebaseAnalytics.getInstance(context) }

    suspend fun showNotification(task: TaskItem) {

        // USAGE_ALARM routes channel sounds to the alarm audio stream; these attributes go into
        // the channel flow and are applied to whichever channel it configures.
        val attributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_ALARM)
            .build()

        // Empty holders that the channel flow fills in; the code below uses only the returned
        // channel id.
        val uriHolder = Ref.ObjectRef<Uri?>()
        val channelHolder = Ref.ObjectRef<NotificationChannel?>()

        // first() stops after one channel id, so the channel is registered before the builder
        // refers to it. If the properties flow completes without a value, first() throws
        // NoSuchElementException and nothing is posted.
        val notificationChannelId =
            NotificationChannelFlow(
                upstream = channelUseCase.consentRepository.getNotificationProperties(),
                uriHolder = uriHolder,
                channelUseCase = channelUseCase,
                channelHolder = channelHolder,
                task = task,
                attributes = attributes
            ).first()

        val properties =
            reminderRepository.getNotificationProperties().first()
        // Read from premium status despite the name. When it is true, the screen to open depends
        // on the task's reminder type; otherwise it depends on the reminder type in the stored
        // properties.
        val isFullScreenNotification =
            settingsRepository.getPremiumStatus().first()

        // Only alarm tasks take a wake lock, and they take it before the notification is built or
        // the permission is checked.
        if (task.remind.reminderType == TaskReminderType.ALARM.type) {
            WakeLockHelper.acquireWakeLock(context)
        }

        val dateFormat = SimpleDateFormat("dd MMM HH:mm", Locale.getDefault())
        val shortTimeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

        val contentTitle = task.name
        val currentCalendar = Calendar.getInstance().apply { time = Date() }
        val taskCalendar = Calendar.getInstance().apply { time = task.date }

        // Only the day of month is compared. A task on day 15 viewed on day 14 shows the dd MMM
        // HH:mm form, while a task on the same day number, or a lower one, shows HH:mm only.
        val contentText = if (taskCalendar.get(Calendar.DAY_OF_MONTH) > currentCalendar.get(Calendar.DAY_OF_MONTH)) {
            dateFormat.format(taskCalendar.time) // Farklı bir gün
        } else {
            shortTimeFormat.format(taskCalendar.time) // Aynı gün içinde
        }

        // Both selection paths send alarm reminders to NotificationActivity, with the task id
        // under theTaskId, and every other reminder to MainActivity, which gets no task id.
        val notificationIntent = when {
            isFullScreenNotification -> {
                when {
                    task.remind.reminderType != TaskReminderType.ALARM.type -> {
                        Intent(context, MainActivity::class.java)
                    }
                    else -> {
                        Intent(context, NotificationActivity::class.java).apply {
                            putExtra("theTaskId", task.id)
                        }
                    }
                }
            }
            properties.reminderType.type != TaskReminderType.ALARM.type -> {
                Intent(context, MainActivity::class.java)
            }
            else -> {
                Intent(context, NotificationActivity::class.java).apply {
                    putExtra("theTaskId", task.id)
                }
            }
        }.apply {
            // NEW_TASK is required to start an activity from outside an activity. CLEAR_TASK also
            // clears any existing task stack, so the opened screen starts a fresh task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        // From API 31 every PendingIntent must declare whether it is mutable, so FLAG_IMMUTABLE is
        // added there. Using task.id as the request code keeps one PendingIntent per task, so
        // FLAG_UPDATE_CURRENT only refreshes the extras of the same task.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context,
                task.id,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                context,
                task.id,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        // The channel id from the flow ties this notification to the channel configured there. On
        // API 26 and up the channel's sound and importance override the builder's setSound and
        // setPriority, which take effect only on older versions.
        val builder = NotificationCompat.Builder(context, notificationChannelId).apply {
            setSmallIcon(R.drawable.notification_shape)
            setContentTitle(contentTitle)
            setContentText(contentText)
            // Tapping the notification does not dismiss it; it stays until it is cancelled or
            // replaced.
            setAutoCancel(false)

            val snoozeText = context.getString(R.string.snooze)
            val snoozeIntent = Intent(snoozeContextProvider.context, AlarmReceiver::class.java).apply {
                action = "SNOOZE_ACTION"
                putExtra("theTaskId", task.id)
            }
            // Snooze and done share task.id as the request code but differ in action, so the
            // system keeps them as two separate PendingIntents for the same task.
            val snoozePendingIntent = PendingIntent.getBroadcast(
                snoozeContextProvider.context,
                task.id,
                snoozeIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            addAction(R.drawable.ic_calendar_icon, snoozeText, snoozePendingIntent)

            val markDoneText = context.getString(R.string.mark_as_done)
            val doneContext = context
            val doneIntent = Intent(doneContext, AlarmReceiver::class.java).apply {
                action = "MARK_AS_DONE_ACTION"
                putExtra("theTaskId", task.id)
            }
            // Using task.id as the request code keeps one done PendingIntent per task, so one
            // task's done action cannot overwrite another's.
            val donePendingIntent = PendingIntent.getBroadcast(
                doneContext,
                task.id,
                doneIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            addAction(R.drawable.ic_okey_tik, markDoneText, donePendingIntent)

            // DEFAULT_ALL includes the lights, so the builder also sets FLAG_SHOW_LIGHTS.
            setDefaults(Notification.DEFAULT_ALL)

            setPriority(Notification.PRIORITY_MAX)

            if (task.remind.reminderType == TaskReminderType.ALARM.type) {
                // Each event is logged while the notification is built, so it is recorded even
                // when the permission check below stops the notification from being posted.
                getAnalytics().logEvent("TaskAlarmFired", null)
                setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM))
                // highPriority true also sets FLAG_HIGH_PRIORITY.
                setFullScreenIntent(pendingIntent, true)
            } else {
                getAnalytics().logEvent("TaskNotificationFired", null)
                setContentIntent(pendingIntent)
                setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            }

            if (properties.isLockScreenReminderActive) {
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            }
        }

        // Without the POST_NOTIFICATIONS grant nothing is posted, though the wake lock and the
        // analytics event have already happened. Posting under task.id replaces any notification
        // already shown for this task.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            NotificationManagerCompat.from(context).notify(task.id, builder.build())
        }
    }

    fun getAnalytics(): FirebaseAnalytics = analyticsLazy.value

}
