/*
 * Drives MainActivity's calendar tab under Robolectric on a tall screen, so the month grid and the
 * day's list are laid out together. Each test hands its tasks to the repository before
 * MainActivity launches. It then switches tabs through the bottom navigation, taps days by touch
 * coordinates on the calendar view and reads the day's list back as the TextView texts in the
 * recycler. The first test also registers DeviceCalendar under the calendar authority and grants
 * READ_CALENDAR, so device events can show once the sync setting is on. Dates come from noon, so a
 * task's date and the day checked are the same instant.
 */
package com.sollatra.todolist.ui.main

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.CalendarContract
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.sollatra.todolist.R
import com.sollatra.todolist.Start
import com.sollatra.todolist.ToDoList
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.ui.main.CalendarFragment.CalendarFragment
import com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragment
import app.ui.clicks.CalendarEventHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.Calendar
import java.util.Date
import support.FreshInstall

/** The calendar tab from the start: the chosen day's tasks, the marked days, the device's events once calendar sync is on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class FromStartCalendarTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val repository get() = (app as ToDoList).toDoListRepository
    private lateinit var main: MainActivity

    /** The host's calendar provider with one event, today at noon. */
    class DeviceCalendar : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
            // The query uri ends in the range's start and end in milliseconds; both are parsed, so
            // a uri whose last two segments are not numbers throws NumberFormatException.
            val (start, end) = uri.pathSegments.takeLast(2).map { it.toLong() }
            // The one event is returned only when today's noon lies in [start, end); its four
            // values follow the projection's column order, so a projection of any other length
            // makes addRow throw.
            return MatrixCursor(projection).apply { if (noon(0).time in start until end) addRow(arrayOf<Any>(7L, noon(0).time, "Team meeting", "")) }
        }
        /**
         * Only reads are served; every write is refused with null or zero rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Before
    fun freshInstall() = FreshInstall.begin(app)

    private inline fun <reified T : Fragment> screen(): T = Start.screen(main)

    /**
     * Setting selectedItemId acts like tapping that bottom item, and the settle lets the switch
     * finish before screen() is called.
     */
    private fun tab(id: Int) {
        main.binding.bottomNavigationView.selectedItemId = id
        Start.settle(main, 500)
    }

    /**
     * Collects the text of every TextView under the calendar's recycler, depth first in child
     * order, so indexOf on the result compares rows' places in the view tree.
     */
    private fun dayTexts(): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view is TextView) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(screen<CalendarFragment>().binding.recycler)
        return texts
    }

    /** Taps the day of this month on the calendar: a header row, then a week per row, Monday first. */
    private fun tapDay(day: Int) {
        val calendar = screen<CalendarFragment>().binding.calendarView
        // The screen is drawn before the user taps it (the calendar places its days while drawing).
        calendar.draw(Canvas(Bitmap.createBitmap(calendar.width, calendar.height, Bitmap.Config.ARGB_8888)))
        // The first of the current month, keeping the present time of day.
        val first = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7; adding 5 mod 7 makes Monday 0 and Sunday
        // 6, the count of blank cells before the 1st. For a month that starts on a Wednesday (4)
        // the offset is 2, and day 10 falls in cell 11.
        val cell = day - 1 + (first.get(Calendar.DAY_OF_WEEK) + 5) % 7
        // Column is cell mod 7, centred by the half cell: cell 11 is column 4, the Friday.
        // calendar.width / 7 is integer division, so the cell width drops any remainder.
        val x = (cell % 7 + 0.5f) * (calendar.width / 7)
        // Row is cell / 7, plus one for the header row and a half to centre: cell 11 gives 2.5 row
        // heights, with the height split into seven rows.
        val y = (cell / 7 + 1.5f) * (calendar.height / 7)
        val time = SystemClock.uptimeMillis()
        // A down then an up at the same point and time make a tap; no move events are sent.
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            calendar.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        Start.settle(main, 500)
    }

    /** "Call mom" today and "Dentist" on another day of this month; returns that day's offset from today. */
    private fun twoTasks(): Int {
        // Five days back after the 15th and five ahead up to it keep the other day in this month:
        // the 15th gives the 20th, the 16th gives the 11th.
        val other = if (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) > 15) -5 else 5
        for ((name, offset) in listOf("Call mom" to 0, "Dentist" to other)) {
            // Each task takes the repository's getLookupCount as its id and the category
            // findCategory(0) returns, which must exist or !! throws.
            repository.isTaskVisible(TaskItem(id = repository.getLookupCount(), category = repository.findCategory(0)!!, name = name, date = noon(offset)))
        }
        return other
    }

    @Test
    fun theChosenDaysTasksAreListedTaskDaysMarkedAndDeviceEventsShownOnceSyncIsOn() {
        val other = twoTasks()
        // The provider and the permission are set before the launch, yet Team meeting must stay
        // hidden until sync is turned on.
        Robolectric.setupContentProvider(DeviceCalendar::class.java, CalendarContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        main = Start.launch(Intent(app, MainActivity::class.java)) as MainActivity
        Start.settle(main, 1000)

        tab(R.id.calendarFragment)
        assertTrue(dayTexts().contains("Call mom"))
        assertTrue("Team meeting" !in dayTexts())
        val calendar = screen<CalendarFragment>().binding.calendarView
        // The other day's task marks its date on the calendar; the neighbouring day toward it has
        // none.
        assertEquals(1, calendar.getEvents(noon(other)).size)
        assertEquals(0, calendar.getEvents(noon(if (other > 0) 1 else -1)).size)
        // The day number comes from noon(other), which twoTasks keeps in this month.
        tapDay(Calendar.getInstance().apply { time = noon(other) }.get(Calendar.DAY_OF_MONTH))
        assertTrue(dayTexts().contains("Dentist"))
        // Picking the other day replaces the list, so today's task is gone.
        assertTrue("Call mom" !in dayTexts())

        // Calendar sync on in the settings: today lists the device's event after the task.
        tab(R.id.settingsFragment)
        // Tapping the row's container turns sync on; the settle lets it take effect before the
        // calendar tab is shown again.
        screen<SettingsFragment>().binding!!.syncSystemCalendarContainer.performClick()
        Start.settle(main, 300)
        tab(R.id.calendarFragment)
        val today = dayTexts()
        // Both must be listed and in this order: if Team meeting is missing, its index is -1, the
        // range 0 until -1 is empty and the check fails.
        assertTrue(today.indexOf("Call mom") in 0 until today.indexOf("Team meeting"))
    }

    @Test
    fun aFlagPickedOnAnotherDayIsKeptOnThatTaskAndThatDayStaysListed() {
        val other = twoTasks()
        main = Start.launch(Intent(app, MainActivity::class.java)) as MainActivity
        Start.settle(main, 1000)
        tab(R.id.calendarFragment)
        // The other day is picked first, so the flag change happens on a day that is not today.
        tapDay(Calendar.getInstance().apply { time = noon(other) }.get(Calendar.DAY_OF_MONTH))

        val calendar = screen<CalendarFragment>()
        // The row is found in the adapter's items and its holder by that position; the cast fails
        // if that row is not laid out or is not a CalendarEventHolder.
        val row = calendar.adapter.items.indexOfFirst { it is TaskItem && it.name == "Dentist" }
        (calendar.binding.recycler.findViewHolderForAdapterPosition(row) as CalendarEventHolder).binding.ivFlag.performClick()
        // The flag icon opens a popup window, and its red choice is tapped through the app
        // shadow's latest popup.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.flag_red)!!.performClick()
        Start.settle(main, 500)
        // After the change the list still shows the other day rather than going back to today, and
        // the flag is stored on that task as ic_flag_red.
        assertTrue(dayTexts().contains("Dentist"))
        assertTrue("Call mom" !in dayTexts())
        assertEquals("ic_flag_red", repository.getAllTaskItems().single { it.name == "Dentist" }.flagStatus)
    }

    @Test
    fun aRowTappedWhileANewDayLoadsIsIgnored() {
        repository.isTaskVisible(TaskItem(id = repository.getLookupCount(), category = repository.findCategory(0)!!, name = "Call mom", date = noon(0)))
        main = Start.launch(Intent(app, MainActivity::class.java)) as MainActivity
        Start.settle(main, 1000)
        tab(R.id.calendarFragment)
        val calendar = screen<CalendarFragment>()
        val row = calendar.adapter.items.indexOfFirst { it is TaskItem && it.name == "Call mom" }
        // The holder is captured before the date changes, so the tap lands on today's row.
        val holder = calendar.binding.recycler.findViewHolderForAdapterPosition(row) as CalendarEventHolder

        // Tomorrow is picked; today's row is still shown while its list loads, and the user taps it.
        calendar.viewModel.selectDate(noon(1))
        // Clicked before any settle, while the old row is still bound.
        holder.binding.containerCard.performClick()
        Start.settle(main, 300)
        // The tap must not navigate: the calendar is still the shown screen.
        assertTrue(screen<Fragment>() is CalendarFragment)
    }

    companion object {
        /**
         * Adds the days to now, then sets 12:00:00.000, so calls on the same day give equal Dates;
         * Calendar.add carries across month ends.
         */
        fun noon(days: Int): Date = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, days)
            set(Calendar.HOUR_OF_DAY, 12)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time
    }
}
