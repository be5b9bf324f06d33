/*
 * Starts MainActivity from a fresh install, checks which daily reminder alarms it schedules, then
 * fires them and checks what gets posted. alarm finds the single scheduled alarm whose
 * PendingIntent carries a given action. waitFor polls in 50 ms looper steps because scheduling and
 * posting run on background coroutines, and next computes the expected trigger time for an hour of
 * the day. The second test also walks the settings screens to turn the daily reminder off, then
 * relaunches to confirm the daily alarms are gone while the previous-tasks one stays.
 */
package com.sollatra.todolist.notification

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.sollatra.todolist.R
import com.sollatra.todolist.Start
import com.sollatra.todolist.ToDoList
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.ui.main.MainActivity
import com.sollatra.todolist.ui.main.NotificationAndReminderFragment.NotificationAndReminderFragment
import com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragment
import com.sollatra.todolist.ui.onBoarding.OnBoardingActivity
import java.time.Duration
import java.util.Calendar
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import support.FreshInstall

/** The daily reminders from the start: the main screen sets them by their settings, and each posts when its alarm fires. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class FromStartDailyRemindersTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val alarmManager = app.getSystemService(AlarmManager::class.java)!!
    private val notificationManager = app.getSystemService(NotificationManager::class.java)!!

    /** A fresh install that may post notifications and set exact alarms. */
    @Before
    fun freshInstall() {
        FreshInstall.begin(app)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    @After
    fun leave() = FreshInstall.end(app)

    /**
     * singleOrNull gives null both when no alarm has this action and when more than one does.
     */
    private fun alarm(action: String) =
        shadowOf(alarmManager).scheduledAlarms.singleOrNull { shadowOf(it.operation).savedIntent.action == action }

    /** The reminders are set and posted from coroutines off the main thread. */
    private fun <T : Any> waitFor(value: () -> T?): T {
        val end = System.nanoTime() + 10_000_000_000
        while (true) {
            // Each pass also moves the looper clock 50 ms, so delayed main-thread work comes due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            check(System.nanoTime() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    private fun posted(id: Int): Notification = waitFor { shadowOf(notificationManager).getNotification(id) }

    /** The next time the clock shows this hour. */
    private fun next(hour: Int): Long = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        // If that hour has already passed today, the next one is tomorrow: at 09:30, next(8) is
        // tomorrow 08:00 and next(21) is today 21:00.
        if (timeInMillis <= System.currentTimeMillis()) add(Calendar.DATE, 1)
    }.timeInMillis

    /**
     * Every start goes through a fresh MainActivity, which is what schedules the daily reminders.
     */
    private fun start(): MainActivity =
        (Start.launch(Intent(app, MainActivity::class.java)) as MainActivity).also { Start.settle(it, 1000) }

    private inline fun <reified T : Fragment> screen(main: MainActivity): T = Start.screen(main)

    @Test
    fun aFreshInstallGetsTheDayPlannerEveningAndFirstTasksRemindersAndEachIsPostedWhenItFires() {
        // Overlay permission lets the day planner post its window over other apps, which is used
        // further down.
        ShadowSettings.setCanDrawOverlays(true)
        start()
        val morning = waitFor { alarm("MORNING") }
        val evening = waitFor { alarm("THE_REMINDER") }
        val firstTasks = waitFor { alarm("THE_FIRST_TASKS_CREATOR_REMINDER") }
        // The day planner is at 8:00 and the evening reminder at 21:00, each at the next such
        // time.
        assertEquals(listOf(next(8), next(21)), listOf(morning.triggerAtTime, evening.triggerAtTime))
        // With no task yet there is nothing old and undone, so there is no previous-tasks alarm.
        assertNull(alarm("THE_PREVIOUS_TASKS_REMINDER"))

        // Reminders that fired in earlier tests post again when the settings change (they collect the ringtone setting).
        notificationManager.cancelAll()
        // Sending each saved PendingIntent is how the AlarmManager would fire it.
        for (fired in listOf(morning, evening, firstTasks)) fired.operation!!.send()
        assertEquals("Task Planner Notification Channel", posted(5022).channelId)
        assertEquals("Task Reminder Notification Channel", posted(2022).channelId)
        assertEquals("First Task Creator Notification Channel", posted(2101).channelId)
        // The day planner's window over other apps: its plan button opens the add-task screen.
        val windows = (shadowOf(app.getSystemService(WindowManager::class.java)!!) as ShadowWindowManagerImpl)
        // The plan button lives in a view added to the WindowManager; it is polled for, then
        // clicked.
        waitFor { windows.views.firstNotNullOfOrNull { it.findViewById<View>(R.id.btnPlan) } }.performClick()
        val plan = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, plan.component!!.className)
        // The started intent asks MainActivity to open the add-task screen.
        assertTrue(plan.getBooleanExtra("openAddNewTask", false))

        // The onboarding nudge (nothing in the app sets it) is posted when its broadcast comes and leads to onboarding.
        app.sendBroadcast(Intent(app, UserActionsBroadcast::class.java).setAction("ON_BOARDING"))
        val nudge = shadowOf(posted(3101).contentIntent).savedIntent
        assertEquals(OnBoardingActivity::class.java.name, nudge.component!!.className)
    }

    @Test
    fun anUndoneOldTaskGetsThePreviousTasksReminderAndTheDailyReminderSettingTakesTheDailyOnesOff() {
        (app as ToDoList).toDoListRepository.run {
            // Dated two days back (2 × 86,400,000 ms), so it counts as an old undone task.
            isTaskVisible(TaskItem(id = lookupCount, category = findCategory(0)!!, name = "Old task", date = Date(System.currentTimeMillis() - 2 * 86_400_000L)))
        }
        val main = start()
        val previous = waitFor { alarm("THE_PREVIOUS_TASKS_REMINDER") }
        waitFor { alarm("MORNING") }
        // With a task already stored, the first-tasks reminder is not set.
        assertNull(alarm("THE_FIRST_TASKS_CREATOR_REMINDER"))
        previous.operation!!.send()
        val text = app.getString(R.string.previous_tasks_reminder_text_notification, 1)
        // Polls until the notification under 2096 holds the text for a count of 1, the single old
        // task.
        waitFor { shadowOf(notificationManager).getNotification(2096)?.takeIf { it.extras.getString(Notification.EXTRA_TEXT) == text } }

        // Settings, notifications and reminders: the daily reminder row turns it off; the next start sets neither.
        main.binding.bottomNavigationView.selectedItemId = R.id.settingsFragment
        Start.settle(main, 300)
        screen<SettingsFragment>(main).binding!!.notificationReminderContainer.performClick()
        Start.settle(main, 500)
        screen<NotificationAndReminderFragment>(main).binding!!.dailyReminderState.performClick()
        Start.settle(main, 500)
        val again = start()
        // Polls until neither daily alarm is scheduled, after the relaunch has run its scheduling.
        waitFor { (alarm("MORNING") == null && alarm("THE_REMINDER") == null).takeIf { it } }
        Start.settle(again, 300)
        assertNull(alarm("MORNING"))
        // The previous-tasks reminder is still there, at the same time as before.
        assertEquals(previous.triggerAtTime, alarm("THE_PREVIOUS_TASKS_REMINDER")!!.triggerAtTime)
    }
}
