/*
 * Checks that the reminder use cases put the right alarms on the shadowed AlarmManager. open
 * builds a repository and a NotificationRepositoryImpl over the same Realm, each test runs a use
 * case through onIo, and the scheduled alarms are read back as pairs of action and trigger time.
 * The expected times come from next, which gives the coming whole hour, so they hold whatever the
 * clock says. Each test first checks that scheduling returns true and sets its alarm, then changes
 * the data or a setting and checks that a second run returns false and leaves no alarm.
 */
package app.reminder

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.notification.reminder.AlarmCanceller
import app.notification.reminder.ReminderCallbackAdapter
import app.notification.reminder.SetPreviousTasksRemindersUseCases
import app.rating.ToDoListRepositoryImpl
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.notification.data.NotificationRepositoryImpl
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import notification.data.NotificationDataSourceImpl
import notification.data.ReminderTimes
import notification.data.notificationDataStore
import notification.firsttasks.FirstTaskAlarmDependencies
import notification.firsttasks.FirstTaskAlarmIntents
import notification.firsttasks.FirstTaskRescheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.DataLayer
import support.RemoteConfigSetup
import themes.usecase.PreferencesHelper
import v4.LocalDataSourceImpl
import java.util.Calendar
import java.util.Date

/**
 * The daily, previous-tasks and first-tasks reminders as the main screen sets them on start (MainActivityViewModel),
 * over the notification settings and the reminder hours of remote config (day planner 8, evening 21, previous
 * tasks 10).
 */
@RunWith(RobolectricTestRunner::class)
class ReminderSchedulingTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val alarmManager = context.getSystemService(AlarmManager::class.java)!!
    private lateinit var realm: Realm
    private lateinit var repository: ToDoListRepositoryImpl
    private lateinit var notifications: NotificationRepositoryImpl

    @Before
    fun open() {
        // The notification store outlives each test. Clearing it first stops a setting, such as
        // the daily reminder turned off in the first test, from carrying into the next one.
        runBlocking { context.notificationDataStore.edit { it.clear() } }
        // The repository and the notification source get the same Realm instance, and close must
        // release it after each test.
        realm = DataLayer.openRealm(context)
        repository = DataLayer.repository(context, realm)
        notifications = NotificationRepositoryImpl(
            NotificationDataSourceImpl(context),
            ReminderTimes(RemoteConfigSetup.remoteConfig()),
            LocalDataSourceImpl(realm, context)
        )
    }

    @After
    fun close() {
        realm.close()
    }

    /**
     * Lists every scheduled alarm as the action of its PendingIntent's intent and its trigger
     * time, in the shadow's order; an empty list means nothing is set.
     */
    private fun alarms() = shadowOf(alarmManager).scheduledAlarms.map { shadowOf(it.operation).savedIntent.action to it.triggerAtTime }

    /** The next time the clock shows this hour. */
    private fun next(hour: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // Example: at 09:30, next(8) has already passed today and becomes 08:00 tomorrow, while
        // next(21) stays at 21:00 today. A time exactly equal to now also counts as passed.
        if (calendar.timeInMillis <= System.currentTimeMillis()) calendar.add(Calendar.DATE, 1)
        return calendar.timeInMillis
    }

    /** Runs the use case off the main thread, as the view model does, while the main thread serves its reads. */
    private fun <T> onIo(block: suspend () -> T): T {
        // The block runs on Dispatchers.IO. Meanwhile this thread idles the main looper every 10
        // ms so that work the block posts there can run, and it gives up with an
        // IllegalStateException after 10 seconds (10_000_000_000 ns).
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        val end = System.nanoTime() + 10_000_000_000
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.nanoTime() < end) { "timed out" }
            Thread.sleep(10)
        }
        // The result is already complete here, so await returns at once with the value or rethrows
        // the block's exception.
        return runBlocking { result.await() }
    }

    /**
     * Gives the task the id from getLookupCount and category 0 and hands it to isTaskVisible; the
     * tests rely on the use cases then finding it.
     */
    private fun addTask(date: Date) =
        repository.isTaskVisible(TaskItem(id = repository.getLookupCount(), category = repository.findCategory(0)!!, name = "Old task", date = date))

    @Test
    fun dailyRemindersAreSetAtTheirHoursAndATurnedOffReminderSchedulesNothing() {
        val useCase = SetDailyRemindersUseCase(notifications, PreferencesHelper(context), AlarmTimeProvider(context, PreferencesHelper(context)), context)

        assertTrue(onIo { useCase.scheduleReminders() })
        // Compared as sets so the order in which the two alarms were set does not matter.
        assertEquals(setOf("MORNING" to next(8), "THE_REMINDER" to next(21)), alarms().toSet())

        runBlocking { notifications.setDailyReminderEnabled(false) }
        // With the daily reminder off, the run returns false and the two alarms set above are no
        // longer scheduled.
        assertFalse(onIo { useCase.scheduleReminders() })
        assertEquals(emptyList<Pair<String?, Long>>(), alarms())
    }

    @Test
    fun previousTasksReminderCarriesTheUndoneCountAndIsCancelledWhenNoneIsLeft() {
        val useCase = SetPreviousTasksRemindersUseCases(notifications, ReminderCallbackAdapter(context), AlarmCanceller(context, ReminderCallbackAdapter(context)), context)
        // 86_400_000 ms is one day, so the two tasks are dated two days and one day back.
        addTask(Date(System.currentTimeMillis() - 2 * 86_400_000L))
        addTask(Date(System.currentTimeMillis() - 86_400_000L))

        assertTrue(onIo { useCase() })
        assertEquals(listOf("THE_PREVIOUS_TASKS_REMINDER" to next(10)), alarms())
        // The alarm's intent carries the number of such undone tasks, here 2.
        assertEquals(2, shadowOf(shadowOf(alarmManager).scheduledAlarms[0].operation).savedIntent.getIntExtra("undonePreviousTaskCount", -1))

        // Once every stored task has this flag set, the run returns false and the alarm set above
        // is removed.
        for (task in repository.getAllTaskItems()) repository.setReminderEnabled(task.id, true)
        assertFalse(onIo { useCase() })
        assertEquals(emptyList<Pair<String?, Long>>(), alarms())
    }

    @Test
    fun firstTasksReminderIsSetUntilATaskExists() {
        val dependencies = FirstTaskAlarmDependencies(
            notifications, FirstTaskAlarmIntents(context, 0), FirstTaskRescheduler(context, FirstTaskAlarmIntents(context, 0)), context
        )
        val before = System.currentTimeMillis()

        assertTrue(onIo { dependencies.setFirstTasksCreatorAlarm(true) })
        val (action, time) = alarms().single()
        assertEquals("THE_FIRST_TASKS_CREATOR_REMINDER", action)
        // The alarm must fall 30 minutes after the call: subtracting 30 × 60_000 ms must land
        // between the time read before the call and now.
        assertTrue(time - 30 * 60_000 in before..System.currentTimeMillis())

        addTask(Date())
        // With a task stored, the call returns false and no first-tasks alarm remains.
        assertFalse(onIo { dependencies.setFirstTasksCreatorAlarm(false) })
        assertEquals(emptyList<Pair<String?, Long>>(), alarms())
    }
}
