/*
 * Runs the user-data backup as foreground work, so a notification is shown while it is in
 * progress. doWork builds that notification with a cancel action bound to this work request's id
 * and promotes the worker to foreground. It then calls the backup use case on the IO dispatcher
 * and reports success once that call returns.
 */
package com.sollatra.todolist.workers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.backup.BackUpUserDataUseCase
import com.sollatra.todolist.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltWorker
class AutoBackUpWorker @AssistedInject constructor(
    @Assisted private val appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val backUpUserDataUseCase: BackUpUserDataUseCase
): CoroutineWorker(appContext,workerParams) {

    private val notificationManager =
        appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Resolved on first use inside doWork; the channel name also serves as the channel id.
     */
    private val channelName by lazy {appContext.getString(R.string.daily_channel_name)}
    private val channelDescription by lazy {appContext.getString(R.string.daily_channel_description)}


    override suspend fun doWork(): Result {
        val msg = applicationContext.getString(R.string.securing_data)
        val title = applicationContext.getString(R.string.notification_title)
        val cancel = applicationContext.getString(android.R.string.cancel)

        // This PendingIntent can be used to cancel the worker
        val intent = WorkManager.getInstance(applicationContext)
            .createCancelPendingIntent(getId())


        // Notification channels exist only from API 26; on older versions NotificationCompat
        // ignores the channel id given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // The same string is used as both id and visible name, and it matches the id passed to
            // the builder below.
            val mChannel = NotificationChannel(channelName, channelName, importance)
            mChannel.description = channelDescription
            notificationManager.createNotificationChannel(mChannel)
        }

        val notification = NotificationCompat.Builder(applicationContext, channelName)
            .setContentTitle(title)
            .setTicker(title)
            .setContentText(msg)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setOngoing(true)
            // Add the cancel action to the notification which can
            // be used to cancel the worker
            .addAction(R.drawable.close_icon, cancel, intent)
            .build()

        // This must run before the backup so the notification is visible during the work; the last
        // argument passes no foreground service type.
        setForeground(ForegroundInfo(9022,notification,0))

        // doWork suspends here until the backup returns and only then reports success.
        withContext(Dispatchers.IO){
            backUpUserDataUseCase()
        }

        return Result.success()
    }

}
