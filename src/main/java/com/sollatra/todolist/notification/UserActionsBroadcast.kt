/*
 * Posts a reminder notification when a broadcast arrives, choosing the target screen and the text
 * from the intent's action. onReceive first lets the base receiver handle the intent. It then
 * calls goAsync and moves the work to a coroutine on Dispatchers.Default, so the notification is
 * built off the main thread. The action ON_BOARDING selects the onboarding screen and
 * NotificationType.OB_BOARDING; any other action, or a null intent, selects MainActivity and
 * FREE_USE. The channel is created before posting, and the notification is shown only if
 * POST_NOTIFICATIONS is granted; exceptions are logged and recorded in Crashlytics.
 */
package com.sollatra.todolist.notification

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.notification.jobs.UserActionsReceiver as BaseBroadcastReceiver
import com.sollatra.todolist.R
import com.sollatra.todolist.domain.models.NotificationType
import com.sollatra.todolist.ui.main.MainActivity
import com.sollatra.todolist.ui.onBoarding.OnBoardingActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.utils.createTaskNotificationChannel as createNotificationChannel

class UserActionsBroadcast : BaseBroadcastReceiver() {
    @SuppressLint("MissingPermission")
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // goAsync keeps the broadcast alive after onReceive returns so the coroutine can finish
        // its work. The matching finish call comes after the try block, so it runs whether or not
        // an exception was caught.
        val pendingResult = goAsync()
        val receiverScope = CoroutineScope(Dispatchers.Default)
        receiverScope.launch {
            try {
                if (context != null) {
                    val notificationType = when (intent?.action) {
                        "ON_BOARDING" -> NotificationType.OB_BOARDING
                        else -> NotificationType.FREE_USE
                    }
                    // Both branches use request code 0 with FLAG_UPDATE_CURRENT, so a later call
                    // for the same activity reuses and updates the existing PendingIntent.
                    // FLAG_IMMUTABLE stops whoever fires it from altering the intent.
                    val pendingIntent = if (notificationType == NotificationType.OB_BOARDING) {
                        // For OB_BOARDING: go to the OnboardingActivity
                        val intentForActivity = Intent(context, OnBoardingActivity::class.java).apply {
                            // A new task flag is needed because the activity is started from a
                            // receiver context rather than from an activity.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        PendingIntent.getActivity(
                            context,
                            0,
                            intentForActivity,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    } else {
                        val intentForActivity = Intent(context, MainActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        PendingIntent.getActivity(
                            context,
                            0,
                            intentForActivity,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    }
                    // On Android 8.0 and later, a notification posted to a channel that does not
                    // exist is not shown, so the channel is set up first.
                    createNotificationChannel(context)
                    val builder =
                        NotificationCompat.Builder(context, "User_Action_Channel")
                            .setSmallIcon(R.drawable.vector_notification_icon)
                            .setContentTitle(context.getString(notificationType.notificationTitleId))
                            .setContentText(
                                context.getString(notificationType.notificationTextId)
                            ).setPriority(NotificationCompat.PRIORITY_MAX).setContentIntent(
                                pendingIntent
                            )
                            .setCategory(NotificationCompat.CATEGORY_REMINDER)
                            .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY)
                            .setAutoCancel(true)
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                        with(NotificationManagerCompat.from(context)) {
                            // The id comes from the notification type, so a second broadcast of
                            // the same type replaces the earlier notification instead of adding
                            // another.
                            notify(
                                notificationType.notificationId,
                                builder.build()
                            )
                        }
                    }
                }
            }catch (e:Exception){
                FirebaseCrashlytics.getInstance().log("Exception in UserActionsBroadcast: ${e.message}")
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            pendingResult.finish()
        }
    }
}
