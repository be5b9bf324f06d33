/*
 * Creates WidgetService1 through Robolectric with the repository injected by hand, then reads the
 * rows its RemoteViewsFactory builds for a dayIndex extra. Index -1 gives the first widget's task
 * list; any other index picks one day of the current week for the second widget. Each row is
 * inflated from its RemoteViews so that the task name and its strike-through can be read. Tasks
 * are stored through the repository in the category found with id 0.
 */
package com.sollatra.todolist.widget

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Looper
import android.widget.FrameLayout
import android.widget.RemoteViewsService
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.datasource.mainDataStore
import app.datasource.PreferencesDataStore.PreferenceKeys.firstTimeTutorialShownKey
import app.rating.ToDoListRepositoryImpl
import com.sollatra.todolist.R
import com.sollatra.todolist.domain.models.TaskItem
import io.realm.Realm
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread
import support.DataLayer

@RunWith(RobolectricTestRunner::class)
class WidgetService1Test {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var realm: Realm
    private lateinit var repository: ToDoListRepositoryImpl

    @Before
    fun open() {
        runBlocking { context.mainDataStore.edit { it.clear(); it[firstTimeTutorialShownKey] = true } }
        realm = DataLayer.openRealm(context)
        repository = DataLayer.repository(context, realm)
    }

    @After
    fun close() {
        realm.close()
    }

    private fun addTask(name: String, date: Date): TaskItem {
        // The task takes its id from getLookupCount and is stored through isTaskVisible; the rows
        // list it afterwards.
        val task = TaskItem(id = repository.getLookupCount(), category = repository.findCategory(0)!!, name = name, date = date)
        repository.isTaskVisible(task)
        return task
    }

    /** That hour of the given day of this week (Sunday first), as widget 2 counts days. */
    private fun thisWeek(dayIndex: Int, hour: Int): Date = Calendar.getInstance().apply {
        // firstDayOfWeek has to be set before DAY_OF_WEEK, so that Sunday picks the Sunday that
        // starts this week. Adding dayIndex days then gives the wanted day; for example, 2 gives
        // Tuesday.
        firstDayOfWeek = Calendar.SUNDAY
        set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        add(Calendar.DATE, dayIndex)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, 0)
    }.time

    /** The rows factory of the widget service, with the repository the app graph injects. */
    private fun factory(dayIndex: Int): RemoteViewsService.RemoteViewsFactory {
        val controller = Robolectric.buildService(WidgetService1::class.java)
        // The field is set before create(), so it is already in place when the service's onCreate
        // runs.
        controller.get().toDoListRepository = repository
        val service = controller.create().get()
        // The factory's onCreate is called before any rows are asked for.
        return service.onGetViewFactory(Intent().putExtra("dayIndex", dayIndex)).apply { onCreate() }
    }

    private fun rowName(factory: RemoteViewsService.RemoteViewsFactory, position: Int): TextView =
        factory.getViewAt(position).apply(context, FrameLayout(context)).findViewById<TextView>(R.id.tvWidgetTaskName)!!

    @Test
    fun widget1ListsTheOpenTasksThenTheOnesDoneToday() {
        val later = addTask("Water plants", Date(System.currentTimeMillis() + 3_600_000))
        val done = addTask("Call mum", Date())
        val earlier = addTask("Pay rent", Date(System.currentTimeMillis() - 3_600_000))
        // setReminderEnabled on this task makes it the done row: it is listed last and struck
        // through.
        repository.setReminderEnabled(done.id, true)

        val rows = factory(-1)

        assertEquals(3, rows.count)
        // Open tasks come first, ordered by time, so the task from an hour ago leads even though
        // it was added last; the done task comes after them.
        assertEquals(listOf(earlier.name, later.name, done.name), (0 until 3).map { rowName(rows, it).text.toString() })
        assertFalse(rowName(rows, 0).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertTrue(rowName(rows, 2).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)

        repository.deleteTask(later.id)
        // The widget host calls this off the main thread; it reads the repository on the main thread.
        val reload = thread { rows.onDataSetChanged() }
        // The main looper is pumped while the reload thread waits on it, until that thread ends.
        while (reload.isAlive) shadowOf(Looper.getMainLooper()).idle()
        // With the later task deleted, two rows remain and the done task is still last.
        assertEquals(listOf(earlier.name, done.name), (0 until rows.count).map { rowName(rows, it).text.toString() })
    }

    @Test
    fun widget2ListsOnlyTheTasksOfTheChosenDay() {
        addTask("Gym", thisWeek(1, 9))
        addTask("Market", thisWeek(2, 17))
        addTask("Dentist", thisWeek(2, 10))

        val tuesday = factory(2)

        // Tuesday's rows are ordered by time: Dentist at 10 comes before Market at 17, although it
        // was added after it.
        assertEquals(listOf("Dentist", "Market"), (0 until tuesday.count).map { rowName(tuesday, it).text.toString() })
        // A separate factory for index 1 gives only Monday's task.
        assertEquals(listOf("Gym"), factory(1).let { monday -> (0 until monday.count).map { rowName(monday, it).text.toString() } })
    }
}
