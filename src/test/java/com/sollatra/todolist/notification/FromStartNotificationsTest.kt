/*
 * Drives the app's surfaces outside its screens through Robolectric from a fresh install: the
 * foreground service's quick-add notification, the full-screen alarm activity for a premium user's
 * task, and the first home-screen widget. The service test takes the start intent MainActivity
 * issued, creates the service from it and clicks the notification's RemoteViews. The alarm test
 * buys premium through the real billing repository, saves a task through the add dialog and walks
 * NotificationActivity's buttons. Teardown ends the fresh install and clears billing, so premium
 * does not leak into later tests.
 */
package com.sollatra.todolist.notification

import android.app.Application
import android.content.Intent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import com.sollatra.todolist.widget.WidgetProvider1
import android.os.Looper
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.sollatra.todolist.R
import com.sollatra.todolist.Start
import com.sollatra.todolist.service.ForegroundService
import com.sollatra.todolist.ui.main.MainActivity
import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.media.MediaPlayer
import androidx.navigation.fragment.NavHostFragment
import com.revenuecat.purchases.Purchases
import com.sollatra.todolist.ToDoList
import com.sollatra.todolist.domain.models.Remind
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.util.ReflectionHelpers
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.datastore.preferences.core.edit
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import support.FreshInstall

/**
 * The app's surfaces outside its screens, from the start: the quick-add notification of the foreground service that\n * the main screen starts, a task's alarm screen, the home-screen widget.
 */
@RunWith(RobolectricTestRunner::class)
class FromStartNotificationsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** A fresh install: the process-wide settings stores keep nothing from an earlier test. */
    @Before
    fun freshInstall() = FreshInstall.begin(app)

    @Test
    fun quickAddNotificationPlusOpensTheAddTaskScreenAndCloseStopsTheService() {
        val main = Start.launch(Intent(app, MainActivity::class.java))
        Start.settle(main, 1000)
        // The main screen starts the service (its setting is on by default); the host creates it.
        val start = shadowOf(app).nextStartedService
        assertEquals(ForegroundService::class.java.name, start.component!!.className)
        // Creates the service with that intent and delivers it as start 1; the close below is
        // start 2 on the same controller.
        val controller = Robolectric.buildService(ForegroundService::class.java, start).create().startCommand(0, 1)
        val service = controller.get()
        val notification = shadowOf(service).lastForegroundNotification
        // Applies the notification's RemoteViews into a real view tree so its buttons can be
        // clicked.
        val views = notification.contentView.apply(app, FrameLayout(app))

        views.findViewById<android.view.View>(R.id.custom_notification_plus_image)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val add = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, add.component!!.className)
        // The plus button's intent asks MainActivity to open the add-task screen.
        assertTrue(add.getBooleanExtra("openAddNewTask", false))
        // MainActivity opens the add-task dialog for it.
        val opened = Start.launch(add) as MainActivity
        Start.settle(opened, 1000)
        assertEquals(R.id.taskAddDialogFragment, opened.navController.currentDestination!!.id)

        views.findViewById<android.view.View>(R.id.custom_notification_cancel_image)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The reopened main screen may start the service again: the close is the start that carries the cancel.
        val close = generateSequence { shadowOf(app).nextStartedService }.first { it.hasExtra("deleteIntent") }
        // Delivers the cancel as a second start command to the same service instance, which then
        // stops itself.
        controller.withIntent(close).startCommand(0, 2)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    /** Buys through the app's billing with a purchase this test sets (the alarm type is for premium users). */
    private fun becomePremium() {
        Purchases.setTestPurchase("premium_annual", "premium")
        // Collects the first two values of the restore flow on an IO thread, after setting the
        // purchase the restore will find.
        val restored = CoroutineScope(Dispatchers.IO).async { (app as ToDoList).billingRepository.handleRestore().take(2).toList() }
        // The test thread is the main looper, so it is pumped in 50 ms steps until the restore
        // completes.
        while (!restored.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** Unpaid again; left running, this test's main screen would start the first-task tutorial in a later test: it keeps no task. */
    @After
    fun unpaid() {
        FreshInstall.end(app)
        runBlocking { (app as ToDoList).billingRepository.clearBillingData() }
    }

    @Test
    fun anAlarmReminderOpensTheAlarmScreenWithItsSoundWhereSnoozeCloseEditAndDoneDoWhatTheySay() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        becomePremium()
        // The openAddNewTask extra opens the add dialog at once.
        val main = Start.launch(Intent(app, MainActivity::class.java).putExtra("openAddNewTask", true)) as MainActivity
        Start.settle(main, 1500)
        val host = main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        // The newest add dialog among the nav host's child fragments.
        val dialog = host.childFragmentManager.fragments.filterIsInstance<TaskAddDialogFragment>().last()
        // An alarm at the task's time, in an hour (what the remind screen sets).
        val model = dialog.taskAddNewViewModel
        // Sets the date an hour ahead with a single reminder offset of 0, replacing the picked
        // values before saving.
        model.taskFlow.value = model.taskFlow.value.copy(
            date = Date(System.currentTimeMillis() + 3_600_000), isTimeSet = true, remind = Remind(arrayListOf(0), 2, false, true)
        )
        dialog.binding!!.titleEdit.setText("Dentist")
        dialog.binding!!.addTaskButton.performClick()
        Start.settle(main, 1500)
        // The stored task, found by name, gives the id that the alarm and the notification use.
        val task = (app as ToDoList).toDoListRepository.getAllTaskItems().single { it.name == "Dentist" }

        val alarmManager = app.getSystemService(AlarmManager::class.java)!!
        // The task's alarm (the main screen also sets the daily reminders).
        fun taskAlarm() = shadowOf(alarmManager).scheduledAlarms.single {
            shadowOf(it.operation).savedIntent.getIntExtra("todoItemId", -1) == task.id
        }
        val alarm = taskAlarm()
        shadowOf(alarmManager).fireAlarm(alarm)
        Start.settle(main, 1500)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)!!).getNotification(task.id)!!
        val fullScreen = shadowOf(notification.fullScreenIntent).savedIntent
        // The notification's full-screen intent targets NotificationActivity, which the test then
        // launches itself.
        assertEquals(NotificationActivity::class.java.name, fullScreen.component!!.className)

        val screen = Start.launch(fullScreen) as NotificationActivity
        Start.settle(screen, 1000)
        assertEquals("Dentist", screen.findViewById<android.widget.TextView>(R.id.task_title)!!.text.toString())
        // Reads the activity's private mediaPlayer field by reflection; STARTED means the alarm
        // sound is playing.
        val sound = ReflectionHelpers.getField<MediaPlayer>(screen, "mediaPlayer")
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(sound).state)

        screen.findViewById<android.view.View>(R.id.snooze_button)!!.performClick()
        Start.settle(screen, 1000)
        assertTrue(screen.isFinishing)
        val again = taskAlarm()
        // The snoozed alarm is earlier than the original one an hour out, yet still in the future.
        assertTrue(again.triggerAtTime < alarm.triggerAtTime)
        assertTrue(again.triggerAtTime > System.currentTimeMillis())

        // Close takes the notification away, edit opens the task's editor, done marks the task done.
        fun tap(id: Int): Intent? = (Start.launch(fullScreen) as NotificationActivity).let {
            Start.settle(it, 300)
            it.findViewById<android.view.View>(id)!!.performClick()
            Start.settle(it, 500).also { _ -> assertTrue(it.isFinishing) }
        }
        tap(R.id.closeIcon)
        // After close, nothing remains posted under the task's id.
        assertEquals(null, shadowOf(app.getSystemService(NotificationManager::class.java)!!).getNotification(task.id))
        val edit = tap(R.id.edit_button)!!
        assertEquals(MainActivity::class.java.name, edit.component!!.className)
        // Edit hands MainActivity the task's id under editTaskId.
        assertEquals(task.id, edit.getIntExtra("editTaskId", -1))
        tap(R.id.mark_as_done)
        assertTrue((app as ToDoList).toDoListRepository.getTaskById(task.id)!!.taskDone)
    }

    @Test
    fun widgetOnesPlusOpensTheAddTaskScreen() {
        // The device's media player opens the app's sounds (the graph's completion sound), as in Start.launch.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // The launcher binds a widget 1 and the system asks the manifest's provider to draw it.
        val manager = AppWidgetManager.getInstance(app)
        shadowOf(manager).setAllowedToBindAppWidgets(true)
        // The id the widget is bound under and asked to draw with.
        val widgetId = 11
        manager.bindAppWidgetIdIfAllowed(widgetId, ComponentName(app, WidgetProvider1::class.java))
        // An update broadcast naming that id, sent straight to WidgetProvider1.
        app.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(ComponentName(app, WidgetProvider1::class.java))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(widgetId))
        )
        // Twenty rounds of 50 ms on the looper and 20 ms of real sleep, about a second of clock,
        // give background drawing time to finish.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }

        // The view Robolectric holds for the widget's RemoteViews; clicking its plus starts the
        // activity.
        shadowOf(manager).getViewFor(widgetId).findViewById<android.view.View>(R.id.ivWidgetTopPlus)!!.performClick()
        val add = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, add.component!!.className)
        assertTrue(add.getBooleanExtra("openAddNewTask", false))
    }
}
