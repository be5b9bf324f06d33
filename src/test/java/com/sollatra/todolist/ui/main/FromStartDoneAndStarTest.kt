/*
 * Covers marking, deleting, rescheduling and starring tasks from the main list by sending real
 * touches through the window. start hands tasks dated now to the repository and launches
 * MainActivity. touch dispatches one finger's events to the decor view and draws a frame after
 * each, since the list draws its swipe buttons while it is drawn. swipe and swipeButton turn a
 * task's name into window points for those touches. Rows are found by name in the adapter's
 * current list, so a test still reaches the right row after the list reorders.
 */
package com.sollatra.todolist.ui.main

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.ui.adapters.TaskListAdapter
import app.ui.adapters.TaskListAdapter.TaskViewHolder
import com.sollatra.todolist.R
import com.sollatra.todolist.Start
import com.sollatra.todolist.ToDoList
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragment
import com.sollatra.todolist.ui.main.StarTasksFragment.StarTasksFragment
import com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment.DatePickerNewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date
import java.util.Locale
import support.FreshInstall

/**
 * Done and starred tasks from the start: the main list's check and swipes (right: done; left: delete, reschedule,
 * star), the completed-today group of the list, and the starred screen of the settings tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp-xhdpi")
class FromStartDoneAndStarTest {
    private val app = ApplicationProvider.getApplicationContext<Application>() as ToDoList
    private val repository get() = app.toDoListRepository
    private lateinit var main: MainActivity

    @Before
    fun freshInstall() = FreshInstall.begin(app)

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** A frame as the device draws it: the list draws its swipe buttons while it is drawn. */
    private fun frame() {
        idle()
        val root = main.window.decorView
        // At least 1×1 because createBitmap rejects zero sizes, as before the first layout.
        root.draw(Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
    }

    /**
     * Every task gets category 0 and the current time; the ids come back in the order of the
     * names, ready for destructuring.
     */
    private fun start(vararg names: String): List<Int> {
        val ids = names.map { name ->
            TaskItem(id = repository.getLookupCount(), category = repository.findCategory(0)!!, name = name, date = Date())
                .also { repository.isTaskVisible(it) }.id
        }
        main = Start.launch(Intent(app, MainActivity::class.java)) as MainActivity
        Start.settle(main, 2000)
        return ids
    }

    private inline fun <reified T : Fragment> screen(): T = Start.screen(main)

    private val list get() = main.findViewById<RecyclerView>(R.id.main_recycler)!!

    private fun row(name: String): TaskViewHolder {
        val position = (list.adapter as TaskListAdapter).currentList.indexOfFirst { it is TaskItem && it.name == name }
        // Returns the holder only for an attached row; otherwise the null fails the cast.
        return list.findViewHolderForAdapterPosition(position) as TaskViewHolder
    }

    /** Sends one finger's touches to the window at these window points, a frame apart. */
    private fun touch(vararg points: Pair<Float, Float>) {
        val down = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) {
                0 -> MotionEvent.ACTION_DOWN
                points.lastIndex -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            // All events share one down time, and each comes 16 ms after the one before.
            val event = MotionEvent.obtain(down, down + i * 16L, action, x, y, 0)
            main.window.decorView.dispatchTouchEvent(event)
            event.recycle()
            frame()
        }
        // Twelve more frames let the swipe finish animating before the caller inspects the list.
        repeat(12) { frame() }
    }

    /** Swipes the row of this task across most of its width, right or left. */
    private fun swipe(name: String, right: Boolean) {
        // The rows come to rest first (a done or undone task moves to its group).
        var frames = 0
        // Waits at most 40 frames for the rows to come to rest, and only then locates the row.
        while (list.isAnimating && frames++ < 40) frame()
        val view = row(name).itemView
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val y = at[1] + view.height / 2f
        // Starts at 10% of the width for a right swipe, 90% for a left one, moving 8% per point.
        // Twelve points travel 88%: on a 720 px row a right swipe runs from 72 to about 706.
        val from = at[0] + view.width * (if (right) 0.1f else 0.9f)
        val step = view.width * 0.08f * (if (right) 1 else -1)
        touch(*Array(12) { from + it * step to y })
    }

    /** Swipes the row left and taps the button this many places from the right (delete, calendar, star). */
    private fun swipeButton(name: String, place: Int) {
        swipe(name, right = false)
        val view = row(name).itemView
        // view.right is relative to the list, so the list's window position is added.
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        // The buttons are 150 px wide, drawn leftwards from the row's right edge less 16 dp.
        val x = at[0] + view.right - 16 * Resources.getSystem().displayMetrics.density - 75f - place * 150f
        val y = at[1] + (view.top + view.bottom) / 2f
        touch(x to y, x to y)
    }

    /**
     * Dates are compared by calendar day only.
     */
    private fun day(date: Date) = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)

    @Test
    fun theCheckMarksATaskDoneAndUndoneAndARightSwipeMarksItDone() {
        val (milk, mom) = start("Buy milk", "Call mom")

        val check = row("Buy milk").binding.cbDone
        // The pressed state is set as a finger's tap would leave it, then the click is sent.
        check.isPressed = true
        check.performClick()
        Start.settle(main, 500)
        assertTrue(repository.getTaskById(milk)!!.taskDone)
        // Done today: listed under the completed-today group.
        val texts = Start.listedTexts(main)
        // The done task comes after the completed-today separator.
        assertTrue(texts.indexOf("Buy milk") > texts.indexOf(app.getString(R.string.separator_completed_today)))
        assertTrue(row("Buy milk").binding.cbDone.isChecked)

        row("Buy milk").binding.cbDone.let { it.isPressed = true; it.performClick() }
        Start.settle(main, 500)
        assertFalse(repository.getTaskById(milk)!!.taskDone)

        swipe("Call mom", right = true)
        Start.settle(main, 500)
        assertTrue(repository.getTaskById(mom)!!.taskDone)
    }

    /** Each left-swipe button acts on the task that the swiped row shows, also after the list has reordered. */
    @Test
    fun aLeftSwipeReschedulesDeletesWithItsConfirmationAndStarsTheSwipedTask() {
        val (milk, mom, invoice) = start("Buy milk", "Call mom", "Send the invoice")

        // Rescheduled to tomorrow, the first task moves below the others: "Call mom" takes its row.
        swipeButton("Buy milk", 1)
        val picker = screen<DatePickerNewFragment>()
        picker.binding.tomorrowChip.performClick()
        picker.binding.doneButton.performClick()
        Start.settle(main, 500)
        assertEquals(day(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }.time), day(repository.getTaskById(milk)!!.date))

        swipeButton("Call mom", 0)
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        // Delete asks first, with this message; only the positive button removes the task.
        assertEquals(app.getString(R.string.are_you_sure_remove_product), confirm.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Start.settle(main, 500)
        // Only the swiped task is gone, from both the repository and the list.
        assertEquals(setOf(milk, invoice), repository.getAllTaskItems().map { it.id }.toSet())
        assertFalse(Start.listedTexts(main).contains("Call mom"))

        swipeButton("Send the invoice", 2)
        // Place 2 starred only the invoice.
        assertEquals(listOf(invoice), repository.getAllTaskItems().filter { it.isFavorite }.map { it.id })
        val starred = openStarred()
        assertEquals(listOf(invoice), starred.adapter.currentList.filterIsInstance<TaskItem>().map { it.id })
    }

    /** The starred tasks' screen, opened from the settings tab. */
    private fun openStarred(): StarTasksFragment {
        // Opens the settings tab, then its starred row, settling after each.
        main.binding.bottomNavigationView.selectedItemId = R.id.settingsFragment
        Start.settle(main, 300)
        screen<SettingsFragment>().binding!!.starTaskContainer.performClick()
        Start.settle(main, 500)
        return screen()
    }

    @Test
    fun unstarringTheLastStarredTaskEmptiesTheStarredList() {
        val (invoice) = start("Send the invoice")
        swipeButton("Send the invoice", 2)
        val starred = openStarred()
        assertEquals(listOf(invoice), starred.adapter.currentList.filterIsInstance<TaskItem>().map { it.id })

        // The only row of the starred list, reached through its holder's star checkbox.
        val star = (starred.binding.mainRecycler.findViewHolderForAdapterPosition(0) as TaskViewHolder).binding.starCheckBox
        star.isPressed = true
        star.performClick()
        Start.settle(main, 500)
        assertFalse(repository.getTaskById(invoice)!!.isFavorite)
        assertTrue(starred.adapter.currentList.isEmpty())
        // The emptied list shows its no-data image.
        assertEquals(android.view.View.VISIBLE, starred.binding.noDataImageView.visibility)
    }
}
