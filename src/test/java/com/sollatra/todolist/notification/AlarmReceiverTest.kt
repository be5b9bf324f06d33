/*
 * Sends broadcasts to AlarmReceiver, either directly or by firing the alarms SetTaskAlarmUseCase
 * schedules, and checks the notifications, windows and alarms that result. Setup clears the
 * notification data store and grants notification and exact-alarm permission. It then opens a
 * Realm and builds the repository, the notification repository and the billing repository;
 * teardown clears billing and closes the Realm. The receiver finishes its work on background
 * coroutines, so every read goes through waitFor, which polls until a value appears. fireTaskAlarm
 * is the shared path: schedule a task's two alarms, fire the earlier one, then wait for the
 * notification posted under the task's id.
 */
package com.sollatra.todolist.notification

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.WindowManager
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.alarm.SetTaskAlarmUseCase
import app.rating.ToDoListRepositoryImpl
import billing.BillingRepository
import billing.RevenueCatDataSource
import billingdata.BillingDataStoreOperationsImpl
import billingdata.BillingRemoteConfigOperationsImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sollatra.todolist.R
import com.sollatra.todolist.domain.models.Remind
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.notification.data.NotificationRepositoryImpl
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import notification.data.NotificationDataSourceImpl
import notification.data.ReminderTimes
import notification.data.notificationDataStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import support.DataLayer
import support.RemoteConfigSetup
import v4.LocalDataSourceImpl
import java.util.Date

/**
 * The manifest's alarm receiver with the use cases that the app's graph (app.di.AppComponent.injectAlarmReceiver) gives
 * it; alarms fire through Robolectric's AlarmManager.
 */
@RunWith(RobolectricTestRunner::class)
class AlarmReceiverTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val alarmManager = context.getSystemService(AlarmManager::class.java)!!
    private val notificationManager = context.getSystemService(NotificationManager::class.java)!!
    private lateinit var realm: Realm
    private lateinit var repository: ToDoListRepositoryImpl
    private lateinit var notifications: NotificationRepositoryImpl
    private lateinit var billing: BillingRepository

    @Before
    fun open() {
        // Empties the notification settings store, so a snooze duration set by one test does not
        // carry into another.
        runBlocking { context.notificationDataStore.edit { it.clear() } }
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // The completion sound is a short clip.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        realm = DataLayer.openRealm(context)
        repository = DataLayer.repository(context, realm)
        // Used here to set the snooze duration in the same notification data store the receiver
        // reads.
        notifications = NotificationRepositoryImpl(
            NotificationDataSourceImpl(context), ReminderTimes(RemoteConfigSetup.remoteConfig()), LocalDataSourceImpl(realm, context)
        )
        billing = BillingRepository(
            BillingDataStoreOperationsImpl(context),
            BillingRemoteConfigOperationsImpl(FirebaseRemoteConfig.getInstance()),
            RevenueCatDataSource()
        )
    }

    @After
    fun close() {
        runBlocking { billing.clearBillingData() }
        realm.close()
    }

    /** The receiver works on coroutines that read the settings off the main thread. */
    private fun <T : Any> waitFor(value: () -> T?): T {
        // 10,000,000,000 ns is a ten-second deadline; past it, check throws IllegalStateException
        // with "timed out".
        val end = System.nanoTime() + 10_000_000_000
        while (true) {
            // Returns the first non-null value; between tries the looper is idled and the thread
            // sleeps 10 ms, so background coroutines can move on.
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.nanoTime() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /**
     * Every alarm the shadow AlarmManager holds, with its trigger time and the PendingIntent it
     * will fire.
     */
    private fun alarms() = shadowOf(alarmManager).scheduledAlarms

    /**
     * Views added to the WindowManager, which is where the receiver's over-other-apps window shows
     * up.
     */
    private fun windows() = (shadowOf(context.getSystemService(WindowManager::class.java)!!) as ShadowWindowManagerImpl).views

    /**
     * Builds an explicit intent to AlarmReceiver with the given action and, when extra is given,
     * that one Int extra; with no extra, value is ignored.
     */
    private fun broadcast(action: String, extra: String? = null, value: Int = 0) =
        context.sendBroadcast(Intent(context, AlarmReceiver::class.java).setAction(action).apply { extra?.let { putExtra(it, value) } })

    /** A task due in an hour with a notification reminder at its time and one ten minutes before. */
    private fun addTask(): TaskItem = TaskItem(
        id = repository.getLookupCount(), category = repository.findCategory(0)!!, name = "Dentist",
        date = Date(System.currentTimeMillis() + 3_600_000), isTimeSet = true, remind = Remind(arrayListOf(10, 0), 1, false, true)
    ).also { repository.isTaskVisible(it) }

    /** Sets the task's alarms and fires the first one, as the AlarmManager does at its time. */
    private fun fireTaskAlarm(task: TaskItem): Notification {
        SetTaskAlarmUseCase(repository, context).scheduleAlarm(task)
        // Waits until both reminders are scheduled, then takes the earlier one: ten minutes before
        // the task, at now plus 3,000,000 ms.
        val alarm = waitFor { alarms().takeIf { it.size == 2 }?.minByOrNull { it.triggerAtTime } }
        shadowOf(alarmManager).fireAlarm(alarm)
        // Notifications are posted under the task's id, so this is null until the receiver has
        // posted.
        return waitFor { shadowOf(notificationManager).getNotification(task.id) }
    }

    @Test
    fun taskAlarmPostsTheTaskNotificationWithSnoozeAndDoneActions() {
        val task = addTask()

        val notification = fireTaskAlarm(task)

        assertEquals("Dentist", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Notification Task Channel 1", notification.channelId)
        val channel = notificationManager.getNotificationChannel("Notification Task Channel 1")
        // The channel's sound must be the app's raw notif_default resource.
        assertEquals("android.resource://${context.packageName}/raw/notif_default", channel.sound.toString())
        assertEquals(listOf(context.getString(R.string.snooze), context.getString(R.string.mark_as_done)), notification.actions.map { it.title.toString() })
        // The two actions' PendingIntents, snooze first and mark as done second, both aimed back
        // at AlarmReceiver with the task id.
        val (snooze, done) = notification.actions.map { shadowOf(it.actionIntent).savedIntent }
        assertEquals(listOf("SNOOZE_ACTION", "MARK_AS_DONE_ACTION"), listOf(snooze.action, done.action))
        assertEquals(listOf(task.id, task.id), listOf(snooze.getIntExtra("theTaskId", -1), done.getIntExtra("theTaskId", -1)))
        assertEquals(AlarmReceiver::class.java.name, snooze.component!!.className)
        // No draw-over-apps permission: no window.
        assertTrue(windows().none { it.findViewById<TextView>(R.id.tvTitle) != null })
    }

    @Test
    fun taskAlarmAlsoShowsTheTaskWindowWhenTheAppMayDrawOverOthers() {
        ShadowSettings.setCanDrawOverlays(true)
        val task = addTask()

        fireTaskAlarm(task)

        // The window's title view appears from a coroutine, so it is polled for.
        val title = waitFor { windows().firstNotNullOfOrNull { it.findViewById<TextView>(R.id.tvTitle) } }
        assertEquals("Dentist", title.text.toString())
    }

    @Test
    fun snoozeSetsTheTaskAlarmAgainAtNowPlusTheSnoozeDuration() {
        // A snooze of 900,000 ms, fifteen minutes, set before the alarm fires.
        runBlocking { notifications.setSnoozeDuration(900_000L) }
        val task = addTask()
        val snooze = fireTaskAlarm(task).actions[0].actionIntent
        // Left: the reminder at the task's time.
        assertEquals(listOf(task.date.time), alarms().map { it.triggerAtTime })
        val before = System.currentTimeMillis()

        snooze.send()

        // The snoozed alarm is the one whose time differs from the task's own.
        val again = waitFor { alarms().singleOrNull { it.triggerAtTime != task.date.time } }
        // If snooze ran at time t, the alarm is at t + 900,000, so subtracting the duration must
        // land between before and now.
        assertTrue(again.triggerAtTime - 900_000 in before..System.currentTimeMillis())
        val intent = shadowOf(again.operation).savedIntent
        assertEquals(AlarmReceiver::class.java.name, intent.component!!.className)
        assertEquals(task.id, intent.getIntExtra("todoItemId", -1))
        // The snooze also takes the task's notification away.
        assertNull(shadowOf(notificationManager).getNotification(task.id))
    }

    @Test
    fun markAsDoneFromTheNotificationMarksTheTaskDoneAndTakesItsAlarmsOff() {
        val task = addTask()
        val done = fireTaskAlarm(task).actions[1].actionIntent

        done.send()

        // takeIf { it } turns false into null, so waitFor keeps polling until the flag is true.
        waitFor { repository.getTaskById(task.id)!!.taskDone.takeIf { it } }
        assertNull(shadowOf(notificationManager).getNotification(task.id))
        // Done removes both the notification and every alarm, including the one at the task's
        // time.
        waitFor { alarms().isEmpty().takeIf { it } }
    }

    @Test
    fun doneOnTheEarlierOfTwoTaskNotificationsMarksThatTaskDone() {
        // Two tasks with the same name and time; each notification is posted under its own task
        // id.
        val first = addTask()
        val second = addTask()
        // Both reminders fire, as the AlarmManager sends them, and both notifications are shown.
        broadcast("TASK", "todoItemId", first.id)
        val earlier = waitFor { shadowOf(notificationManager).getNotification(first.id) }
        broadcast("TASK", "todoItemId", second.id)
        waitFor { shadowOf(notificationManager).getNotification(second.id) }

        earlier.actions[1].actionIntent.send()

        waitFor { repository.getTaskById(first.id)!!.taskDone.takeIf { it } }
        // The action carries the first task's id, so the second task stays undone.
        assertFalse(repository.getTaskById(second.id)!!.taskDone)
    }

    @Test
    fun dailyPreviousAndFirstTasksRemindersArePostedOnTheirChannels() {
        broadcast("MORNING")
        broadcast("THE_REMINDER")
        broadcast("THE_PREVIOUS_TASKS_REMINDER", "undonePreviousTaskCount", 3)
        broadcast("THE_FIRST_TASKS_CREATOR_REMINDER")

        // The notification id each daily broadcast posts under, paired with the channel it must
        // use.
        val channels = mapOf(
            5022 to "Task Planner Notification Channel",
            2022 to "Task Reminder Notification Channel",
            2096 to "Previous Task Notification Channel",
            2101 to "First Task Creator Notification Channel"
        )
        for ((id, channel) in channels) {
            assertEquals(channel, waitFor { shadowOf(notificationManager).getNotification(id) }.channelId)
        }
        val previous = shadowOf(notificationManager).getNotification(2096)
        // The count 3 from the broadcast's extra is formatted into the string resource.
        assertEquals(context.getString(R.string.previous_tasks_reminder_text_notification, 3), previous.extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun freeTrialReminderIsPostedForAUserWhoIsNotPremium() {
        broadcast("THE_FREE_TRIAL_REMINDER")

        // No subscription is saved in this test, so the trial reminder is posted under id 2103.
        val notification = waitFor { shadowOf(notificationManager).getNotification(2103) }
        assertEquals("Free Trial Reminder Notification Channel", notification.channelId)
    }
}
