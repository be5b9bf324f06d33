/*
 * Each test stores a task in a Realm opened through DataLayer, schedules it, polls the shadow
 * AlarmManager until the expected alarms appear, then checks trigger times and intents. The cases
 * are reminder offsets, which repeat dates get an alarm, two tasks due at one instant, and weekday
 * templates; the Realm opened before each test is closed after it.
 */
package app.alarm

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.domain.tasks.CancelTaskAlarmUseCase
import app.rating.ToDoListRepositoryImpl
import com.sollatra.todolist.domain.models.MyTime
import com.sollatra.todolist.domain.models.Remind
import com.sollatra.todolist.domain.models.Repeat
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.domain.models.Template
import com.sollatra.todolist.notification.AlarmReceiver
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import support.DataLayer
import java.util.Calendar
import java.util.Date

/** Task reminders on the AlarmManager: SetTaskAlarmUseCase sets them, CancelTaskAlarmUseCase takes them off. */
@RunWith(RobolectricTestRunner::class)
class TaskAlarmTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val alarmManager = context.getSystemService(AlarmManager::class.java)!!
    private lateinit var realm: Realm
    private lateinit var repository: ToDoListRepositoryImpl

    @Before
    fun open() {
        // The shadow reports that exact alarms may be scheduled, which the exact reminders checked
        // here need.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        realm = DataLayer.openRealm(context)
        repository = DataLayer.repository(context, realm)
    }

    @After
    fun close() {
        realm.close()
    }

    private fun alarms() = shadowOf(alarmManager).scheduledAlarms

    /** The use cases set and cancel alarms on background coroutines; reads of the repository go through the main thread. */
    private fun waitUntil(condition: () -> Boolean) {
        // 10_000_000_000 ns is a 10 s limit; past it check throws IllegalStateException with
        // "timed out".
        val end = System.nanoTime() + 10_000_000_000
        while (true) {
            // Each pass runs the main-thread work the use cases posted, then reads the condition;
            // if it fails, the loop sleeps 10 ms and tries again.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.nanoTime() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /**
     * Builds a timed task in category 0 dated inMinutes from now (120 is two hours ahead, -1440 a
     * day ago), stores it with isTaskVisible and returns it. The default id is read from
     * getLookupCount on each call.
     */
    private fun task(
        name: String, inMinutes: Long, remind: Remind, repeat: Repeat = Repeat(), template: Template = Template(),
        id: Int = repository.getLookupCount()
    ) = TaskItem(
        id = id, category = repository.findCategory(0)!!, name = name,
        date = Date(System.currentTimeMillis() + inMinutes * 60_000), isTimeSet = true, remind = remind, repeat = repeat,
        template = template
    ).also { repository.isTaskVisible(it) }

    @Test
    fun reminderGetsAnExactAlarmAtEachOffsetAndCancellingRemovesThem() {
        val task = task("Dentist", 120, Remind(arrayListOf(0, 30), 1, false, true))

        SetTaskAlarmUseCase(repository, context).scheduleAlarm(task)
        waitUntil { alarms().size == 2 }

        // Offsets are minutes before the date: 0 fires at the date, 30 at 1,800,000 ms earlier.
        assertEquals(setOf(task.date.time, task.date.time - 30 * 60_000), alarms().map { it.triggerAtTime }.toSet())
        assertTrue(alarms().all { it.type == AlarmManager.RTC_WAKEUP && it.allowWhileIdle })
        for (alarm in alarms()) {
            val intent = shadowOf(alarm.operation).savedIntent
            assertEquals(AlarmReceiver::class.java.name, intent.component!!.className)
            // The fallback of -1 makes a missing extra fail the check.
            assertEquals(task.id, intent.getIntExtra("todoItemId", -1))
        }

        CancelTaskAlarmUseCase(repository, context)(task)
        waitUntil { alarms().isEmpty() }
    }

    @Test
    fun onlyFutureRepeatDatesWithinTheRepeatHorizonGetAnAlarm() {
        // One day in minutes: 24 × 60 = 1440.
        val day = 24 * 60L
        // Repeat dates at -1, +1, +2 and +10 days; the task's own date is also a day ago.
        val dates = listOf(-day, day, 2 * day, 10 * day).map { Date(System.currentTimeMillis() + it * 60_000) }
        val task = task(
            "Water plants", -day, Remind(arrayListOf(0), 1, false, true),
            Repeat(repeatDates = ArrayList(dates), repeatType = "hourly", isRepeatSet = true)
        )

        SetTaskAlarmUseCase(repository, context).scheduleAlarm(task)
        // Hourly repeats look 3 days ahead: yesterday and day 10 get none.
        waitUntil { alarms().size == 2 }
        // The pause gives a stray extra alarm time to appear before the exact set is compared.
        Thread.sleep(100)
        assertEquals(setOf(dates[1].time, dates[2].time), alarms().map { it.triggerAtTime }.toSet())
    }

    @Test
    fun twoTasksRemindedAtTheSameTimeEachKeepTheirAlarm() {
        val tomorrow = Date(System.currentTimeMillis() + 24 * 60 * 60_000)
        // Small ids (same thousand), both reminded at the same instant.
        fun sameTime(name: String, id: Int) = task(
            name, 0, Remind(arrayListOf(0), 1, false, true),
            Repeat(repeatDates = arrayListOf(tomorrow), repeatType = "hourly", isRepeatSet = true), id = id
        )
        // Ids 1 and 2 are passed directly instead of coming from getLookupCount.
        val first = sameTime("Stand-up", 1)
        val second = sameTime("Call mum", 2)

        SetTaskAlarmUseCase(repository, context).scheduleAlarm(first)
        waitUntil { alarms().size == 1 }
        SetTaskAlarmUseCase(repository, context).scheduleAlarm(second)
        waitUntil { alarms().size == 2 }
        val taskIds = { alarms().map { shadowOf(it.operation).savedIntent.getIntExtra("todoItemId", -1) }.toSet() }
        assertEquals(setOf(first.id, second.id), taskIds())

        // Only the first task's alarm may go: if both shared one PendingIntent, cancelling would
        // remove the second's alarm too.
        CancelTaskAlarmUseCase(repository, context)(first)
        waitUntil { taskIds() == setOf(second.id) }
    }

    @Test
    fun templateAlarmsFallOnTheChosenWeekday() {
        val task = task(
            "Gym", 0, Remind(),
            template = Template(templateRepeatDaysList = arrayListOf("mon"), templateRemindList = arrayListOf(MyTime(9, 0, true)), isTemplate = true)
        )

        SetTaskAlarmUseCase(repository, context).scheduleAlarm(task)
        waitUntil { alarms().isNotEmpty() }
        // The pause lets every template alarm be set before their weekdays are read.
        Thread.sleep(100)
        // Each trigger time becomes a weekday in the default time zone; distinct() folds several
        // alarms into one Monday entry.
        val days = alarms().map { Calendar.getInstance().apply { timeInMillis = it.triggerAtTime }.get(Calendar.DAY_OF_WEEK) }
        assertEquals(listOf(Calendar.MONDAY), days.distinct())
    }
}
