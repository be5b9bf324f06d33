/*
 * Runs as a foreground service that keeps a custom notification posted while it lives. onCreate
 * builds the channel on Android O and later, then three pending intents and two RemoteViews, and
 * finally promotes the service with startForeground. The cancel icon and the notification's delete
 * intent both start this service again with the extra "deleteIntent" = 111. onStartCommand answers
 * that value by stopping the service.
 */
package com.sollatra.todolist.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.service.helper.CompatHelper
import com.sollatra.todolist.R
import com.sollatra.todolist.ui.main.MainActivity

class ForegroundService : Service() {

    override fun onCreate() {
        super.onCreate()
        val channelName = "Todolist Service"
        val channelId = "foreground_channel_id"
        // Notification channels exist only from Android O. The channel is created with no sound
        // before the builder refers to channelId.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId, "$channelName Channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.setSound(null, null)
            channel.vibrationPattern = longArrayOf(0L)
            channel.enableVibration(true)
            getSystemService(NotificationManager::class.java)!!.createNotificationChannel(channel)
        }

        var onTap = Intent(this, MainActivity::class.java)
        onTap.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The data is set to the intent's own URI string, which encodes its extras, so this intent
        // and the add-task one compare as different. Without it, both would share request code 0
        // and collapse into one PendingIntent. FLAG_UPDATE_CURRENT would then give both taps the
        // same extras.
        onTap.data = Uri.parse(onTap.toUri(Intent.URI_INTENT_SCHEME))
        val onTapPendingIntent = PendingIntent.getActivity(
            this, 0,
            onTap, PendingIntent.FLAG_IMMUTABLE or
                    PendingIntent.FLAG_UPDATE_CURRENT
        )

        val addTaskIntent = Intent(this, MainActivity::class.java)
        addTaskIntent.putExtra("openAddNewTask", true)
        addTaskIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        addTaskIntent.data = Uri.parse(addTaskIntent.toUri(Intent.URI_INTENT_SCHEME))
        val addTaskPendingIntent = PendingIntent.getActivity(
            this, 0,
            addTaskIntent, PendingIntent.FLAG_IMMUTABLE or
                    PendingIntent.FLAG_UPDATE_CURRENT
        )

        // The same 111 serves as request code and extra value, and onStartCommand compares against
        // it, so all three must change together.
        val requestCodeNotification = 111
        var taskRemoveReceiverIntent = Intent(this, ForegroundService::class.java)
        taskRemoveReceiverIntent?.putExtra(
            "deleteIntent",
            requestCodeNotification
        )
        var taskRemovePendingIntent: PendingIntent? = null

        taskRemovePendingIntent = PendingIntent.getService(
            this, requestCodeNotification,
            taskRemoveReceiverIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Both views inflate the same layout, so they get identical visibility changes and click
        // targets below.
        val collapsed = RemoteViews(packageName, R.layout.notification_foreground_service_custom_collapsed_layout)
        val expanded = RemoteViews(packageName, R.layout.notification_foreground_service_custom_collapsed_layout)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            collapsed.setViewVisibility(R.id.custom_notification_image, View.GONE)
            CompatHelper.setNotificationTitleMargin(collapsed)

            expanded.setViewVisibility(R.id.custom_notification_image, View.GONE)
            CompatHelper.setNotificationTitleMargin(expanded)
        }


        // The image and title open the main activity, and the plus icon opens it with
        // "openAddNewTask". The cancel icon sends the stop request to this service.
        collapsed!!.setOnClickPendingIntent(R.id.custom_notification_image, onTapPendingIntent)
        collapsed!!.setOnClickPendingIntent(R.id.custom_notification_title_container, onTapPendingIntent)
        collapsed!!.setOnClickPendingIntent(R.id.custom_notification_plus_image, addTaskPendingIntent)
        collapsed!!.setOnClickPendingIntent(R.id.custom_notification_cancel_image, taskRemovePendingIntent)


        expanded!!.setOnClickPendingIntent(R.id.custom_notification_image, onTapPendingIntent)
        expanded!!.setOnClickPendingIntent(R.id.custom_notification_title_container, onTapPendingIntent)
        expanded!!.setOnClickPendingIntent(R.id.custom_notification_plus_image, addTaskPendingIntent)
        expanded!!.setOnClickPendingIntent(R.id.custom_notification_cancel_image, taskRemovePendingIntent)

        val notificationBuilder = NotificationCompat.Builder(
            this, channelId
        )
            .setSmallIcon(R.drawable.ic_baseline_battery_full_24)
            .setCustomContentView(expanded)
            .setCustomBigContentView(collapsed)
            .setDeleteIntent(taskRemovePendingIntent)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setVibrate(null)
            .setAutoCancel(false)
        val notification = notificationBuilder.build()
        notification.vibrate = longArrayOf(-1L)

        // A service started as foreground must call startForeground soon after it starts. The
        // fixed id 1314 identifies this notification.
        startForeground(1314, notification)
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // A missing extra reads as 0, and a null intent, as after a sticky restart, gives null.
        // Neither equals 111, so the service keeps running.
        val valueOfRemoveBroadCast = intent?.getExtras()?.getInt("deleteIntent")
        if (valueOfRemoveBroadCast == 111) {
            stopSelf()
        }
        // START_STICKY asks the system to recreate the service after it is killed and to call this
        // method again, possibly with a null intent.
        return START_STICKY;
    }
}
