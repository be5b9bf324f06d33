/*
 * Seeds tasks through the application's repository, launches the main activity at 360x640dp xhdpi,
 * and checks the layout in window coordinates. The checks cover task rows against their cards,
 * views that start hidden, the statistics tab's scrolling and the template detail screen.
 * FreshInstall.begin clears stored state before each test, and FreshInstall.end runs after it.
 * start() must run before any screen lookup, because it is what sets main.
 */
package com.sollatra.todolist.ui.main

import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.ui.adapters.TaskListAdapter
import app.ui.adapters.TemplateAdapter
import com.sollatra.todolist.R
import com.sollatra.todolist.Start
import com.sollatra.todolist.ToDoList
import com.sollatra.todolist.databinding.FragmentTemplateListBinding
import com.sollatra.todolist.domain.models.SubTask
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.ui.main.MainFragment.MainFragment
import com.sollatra.todolist.ui.main.MineFragment.MyStatisticsFragment
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddDialogFragment
import com.sollatra.todolist.ui.main.TaskAddNew.TemplateDetailNewFragment
import com.sollatra.todolist.ui.main.TaskAddNew.TemplateListNewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.FreshInstall
import java.util.Calendar
import java.util.Date

/**
 * The screens at the start command's size (360x640dp), as a new user sees them: each task row holds its views in
 * its card, state-only views start hidden, the statistics tab scrolls to its last list and the template detail
 * covers the screen behind it and gives its reminder times room.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ScreensAtStartSizeTest {
    private val app = ApplicationProvider.getApplicationContext<ToDoList>()
    private val repository get() = app.toDoListRepository
    private lateinit var main: MainActivity

    @Before
    fun freshInstall() = FreshInstall.begin(app)

    @After
    fun leave() = FreshInstall.end(app)

    private fun start(vararg names: String) {
        // The first name gets 23:30 today with its time set, and the rest get the current moment
        // with no time set. This lets one timed task sit among untimed ones. All of them go into
        // category 0 before the activity starts.
        val evening = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 30) }.time
        names.forEachIndexed { i, name ->
            val task = TaskItem(id = repository.getLookupCount(), category = repository.findCategory(0)!!, name = name, date = if (i == 0) evening else Date())
            task.isTimeSet = i == 0
            repository.isTaskVisible(task)
        }
        main = Start.launch(Intent(app, MainActivity::class.java)) as MainActivity
        Start.settle(main, 1500)
    }

    private fun View.rect(): Rect {
        // Window coordinates are used for both views, so a row and its card are compared in one
        // space whatever their parents are.
        val at = IntArray(2).also { getLocationInWindow(it) }
        return Rect(at[0], at[1], at[0] + width, at[1] + height)
    }

    private fun assertInside(outer: View, inner: View) =
        assertTrue("${inner.resources.getResourceEntryName(inner.id)} outside its card", outer.rect().contains(inner.rect()))

    @Test
    fun eachTaskRowHoldsItsCheckNameAndTimeInItsCardAndNoThemeButtonShows() {
        start("Call the bank", "Buy milk")
        val fragment = Start.screen<MainFragment>(main)
        val list = fragment.binding!!.mainRecycler
        // Only the children now on screen are looked at, and as? drops holders that aren't task
        // rows.
        val rows = (0 until list.childCount).mapNotNull { list.getChildViewHolder(list.getChildAt(it)) as? TaskListAdapter.TaskViewHolder }
        assertEquals(setOf("Call the bank", "Buy milk"), rows.map { it.binding.titleText.text.toString() }.toSet())
        for (row in rows) {
            val card = row.binding.mainRecyclerContainer
            assertTrue(card.height > 0)
            assertInside(card, row.binding.cbDone)
            assertInside(card, row.binding.titleText)
            if (row.binding.titleText.text == "Call the bank") {
                assertTrue(row.binding.timeText.isShown && row.binding.timeText.text.isNotBlank())
                assertInside(card, row.binding.timeText)
            } else {
                assertFalse(row.binding.timeText.isShown)
            }
        }
        // The no-task card (its theme button) and the search bar wait for the code to show them.
        assertFalse(fragment.binding!!.btnSendToTheme.isShown)
        assertFalse(fragment.binding!!.searchEditText.isShown)
    }

    @Test
    fun aRowReboundFromATimedTaskToAnUntimedOneWithSubtasksShowsNoTime() {
        // Stored before start() with no date given and one subtask, so the list holds an untimed
        // task with subtasks next to the timed one.
        repository.isTaskVisible(TaskItem(id = repository.getLookupCount(), category = repository.findCategory(0)!!, name = "Buy milk", subTask = arrayListOf(SubTask("bread"))))
        start("Call the bank")
        val list = Start.screen<MainFragment>(main).binding!!.mainRecycler
        val adapter = list.adapter as TaskListAdapter
        // single fails unless exactly one on-screen row shows that title.
        val holder = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filterIsInstance<TaskListAdapter.TaskViewHolder>().single { it.binding.titleText.text == "Call the bank" }
        assertTrue(holder.binding.timeText.text.isNotBlank())

        // Scrolled out and reused for the untimed task, as the list recycles its rows.
        adapter.onBindViewHolder(holder, adapter.items.indexOfFirst { it is TaskItem && it.name == "Buy milk" })
        assertEquals("Buy milk", holder.binding.titleText.text.toString())
        assertEquals(View.VISIBLE, holder.binding.bottomContainer.visibility)
        assertEquals("", holder.binding.timeText.text.toString())
    }

    @Test
    fun theMineTabScrollsToItsNextSevenDaysList() {
        start("Call the bank")
        main.binding.bottomNavigationView.selectedItemId = R.id.myStatisticsFragment
        Start.settle(main, 1000)
        val binding = Start.screen<MyStatisticsFragment>(main).binding
        // One seeded task gives a pending count of 1 and one row in the next-seven-days list.
        assertEquals("1", binding.tvPendingTaskNumber.text.toString())
        val days = binding.next7DaysRecycler
        assertEquals(1, days.adapter!!.itemCount)
        var scroll = days.parent as View
        // Walks up the parents to the nearest NestedScrollView. Reaching a parent that isn't a
        // View fails the test.
        while (scroll !is NestedScrollView) scroll = scroll.parent as? View ?: throw AssertionError("the tab does not scroll")
        // Scrolling by the content's whole height brings its bottom, where the seven-days list
        // sits, into the window.
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        Start.settle(main, 100)
        val row = days.getChildAt(0)
        assertNotNull(row)
        val shown = Rect()
        // The row passes only if its visible part is its full height, with nothing cut off by the
        // window's edge.
        assertTrue(row.getGlobalVisibleRect(shown) && shown.height() == row.height)
    }

    @Test
    fun theTemplateDetailCoversTheListAndShowsEveryReminderTime() {
        start()
        main.binding.fab.performClick()
        Start.settle(main, 500)
        Start.screen<TaskAddDialogFragment>(main).binding!!.templateIcon.performClick()
        Start.settle(main, 300)
        // The list fragment's view is bound here to reach its recycler. Position 2 must already be
        // laid out, or the cast fails on null.
        val templates = FragmentTemplateListBinding.bind(Start.screen<TemplateListNewFragment>(main).requireView()).templateRecycler
        (templates.findViewHolderForAdapterPosition(2) as TemplateAdapter.TemplateViewHolder).binding.container.performClick()
        Start.settle(main, 500)
        val detail = Start.screen<TemplateDetailNewFragment>(main)
        // A background on the detail's root keeps the list behind it from showing through.
        assertNotNull(detail.requireView().background)
        val times: RecyclerView = detail.binding.templateReminderList
        assertTrue(times.height > 0)
        // Every reminder time is laid out: there are as many child views as the adapter has items,
        // so a too-short list would fail here.
        assertEquals(times.adapter!!.itemCount, times.childCount)
    }
}
