/*
 * Starts MainActivity with the openAddNewTask extra on a fresh install, so each test begins on the
 * add-task dialog, then drives that dialog, its date picker, repeat screen and audio recorder by
 * tapping bound views and reading view-model state. Main-thread work advances through idle or
 * Start.settle between taps and reads. One test buys premium through the app's billing repository
 * to unlock saving a repeat, and the @After hook ends the fresh install so that state does not
 * carry into the next test.
 */
package com.sollatra.todolist.ui.main.TaskAddNew

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.billing3.PurchaseResult
import com.sollatra.todolist.R
import com.sollatra.todolist.Start
import com.sollatra.todolist.databinding.FragmentDatePicker3Binding
import com.sollatra.todolist.domain.models.Repeat
import com.sollatra.todolist.domain.models.RepeatEnd
import com.sollatra.todolist.domain.models.RepeatPrepare
import com.sollatra.todolist.ui.main.MainActivity
import com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment.DatePickerNewFragment
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddDialogFragment
import com.sollatra.todolist.ui.main.TaskAddNew.repeat.SetRepeaterNewFragment
import com.revenuecat.purchases.Purchases
import com.sollatra.todolist.ToDoList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date
import java.util.Locale
import support.FreshInstall

/**
 * The add-task screens as the program opens them: MainActivity with the app's graph, the add dialog
 * (MainActivity's "openAddNewTask" start), the date picker and the repeat screen in the add-task graph.
 */
@RunWith(RobolectricTestRunner::class)
class AddTaskScreensTest {
    private lateinit var app: Application
    private lateinit var main: MainActivity

    @Before
    fun openTheAddTaskDialog() {
        app = ApplicationProvider.getApplicationContext()
        FreshInstall.begin(app)
        // The extra makes MainActivity open the add dialog at start, so
        // screen<TaskAddDialogFragment>() finds it in every test.
        main = Start.launch(Intent(app, MainActivity::class.java).putExtra("openAddNewTask", true)) as MainActivity
        Start.settle(main, 1000)
    }

    /** Runs the main thread for a few frames: with frames on the clock (Start.launch) a pending layout holds back posts. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private inline fun <reified T : Fragment> screen(): T = Start.screen(main)

    /**
     * Only the calendar day, in a fixed Locale.US pattern, so dates compare without their time of
     * day or the default locale.
     */
    private fun day(date: Date) = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)

    /**
     * Calendar rolls month and year as needed: adding 1 on a month's last day gives the next
     * month's first.
     */
    private fun daysFromNow(days: Int) = day(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }.time)

    /** Opens the date picker from the add dialog, taps the chip and Done; returns the date of the task being added. */
    private fun pick(chip: (FragmentDatePicker3Binding) -> View): Date {
        val dialog = screen<TaskAddDialogFragment>()
        // Tapping the date row opens the date picker over the dialog.
        dialog.binding!!.dateTimeContainer.performClick()
        val picker = screen<DatePickerNewFragment>()
        chip(picker.binding).performClick()
        picker.binding.doneButton.performClick()
        idle()
        // Reads the date the dialog's view model holds after Done wrote the picked one back.
        return dialog.taskAddNewViewModel.taskFlow.value.date
    }

    @Test
    @Config(qualifiers = "w360dp-h1000dp")
    fun aNamedTaskIsSavedAndListedOnTheNextStartAndABlankNameIsRefused() {
        val dialog = screen<TaskAddDialogFragment>()
        // Spaces only: the dialog refuses the name with a toast and nothing is saved.
        dialog.binding!!.titleEdit.setText("   ")
        dialog.binding!!.addTaskButton.performClick()
        idle()
        assertEquals(app.getString(R.string.enter_valid_task_name), ShadowToast.getTextOfLatestToast())

        dialog.binding!!.titleEdit.setText("Buy milk")
        dialog.binding!!.addTaskButton.performClick()
        Start.settle(main, 1500)
        // Read from the repository, so the task must be stored, not only shown.
        assertEquals(listOf("Buy milk"), (app as ToDoList).toDoListRepository.getAllTaskItems().map { it.name })

        // Listed when the app starts again.
        val again = Start.launch(Intent(app, MainActivity::class.java)) as MainActivity
        Start.settle(again, 1500)
        // The second MainActivity plays the next start of the app; its listed texts must include
        // the saved name.
        assertTrue(Start.listedTexts(again).contains("Buy milk"))
    }

    @Test
    fun dateChipsGiveTheTaskTodayTomorrowOrNextWeek() {
        // Each pick starts from the date the one before left, and today comes last so it differs
        // from the next-week date it replaces.
        assertEquals(daysFromNow(1), day(pick { it.tomorrowChip }))
        assertEquals(daysFromNow(7), day(pick { it.nextWeekChip }))
        assertEquals(daysFromNow(0), day(pick { it.todayChip }))
    }

    @Test
    fun scrollingThePickersCalendarToTheNextMonthShowsThatMonthInItsTitle() {
        screen<TaskAddDialogFragment>().binding!!.dateTimeContainer.performClick()
        val picker = screen<DatePickerNewFragment>()
        // The default locale, the same the expected month titles are formatted in.
        val month = SimpleDateFormat("MMM yyyy", Locale.getDefault())
        assertEquals(month.format(Date()), picker.binding.calendarTitle.text.toString())

        picker.binding.calendarView.scrollRight()
        idle()
        // Day 1 is set before adding a month, so the result lies in the next month whatever
        // today's date is.
        val next = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, 1) }.time
        assertEquals(month.format(next), picker.binding.calendarTitle.text.toString())
    }

    /** Buys the lifetime package through the app's billing, with the store stand-in set by this test to complete it. */
    private fun becomePremium() {
        Purchases.setTestPurchase("premium_lifetime", "premium")
        val billing = (app as ToDoList).billingRepository
        // Runs on Dispatchers.IO so the main thread stays free to be idled; the purchase flow is
        // cut after two results, expected as IN_PROGRESS then PREMIUM.
        val bought = CoroutineScope(Dispatchers.IO).async {
            // The offerings are loaded before the purchase starts.
            billing.getOfferings("").first()
            billing.startPurchase(main, "premium_lifetime").take(2).toList()
        }
        // Polls while idling the main looper, which runs the callbacks posted there that complete
        // the purchase.
        while (!bought.isCompleted) {
            idle()
            Thread.sleep(5)
        }
        Start.settle(main, 500)
        // getCompleted returns the collected results once isCompleted is true.
        assertEquals(listOf(PurchaseResult.IN_PROGRESS, PurchaseResult.PREMIUM), bought.getCompleted())
    }

    /** Unpaid again; left running, this test's main screen would start the first-task tutorial in a later test: it keeps no task. */
    @After
    fun leave() = FreshInstall.end(app)

    @Test
    fun theRepeatScreenSavesForAPremiumUserAndPutsTheRepeatDatesIntoTheTask() {
        val dialog = screen<TaskAddDialogFragment>()
        dialog.binding!!.dateTimeContainer.performClick()
        val picker = screen<DatePickerNewFragment>()
        // The task's date before any repeat is set; the expected repeat dates are counted from it.
        val start = picker.viewModel.selectedTask.value!!.date
        // Every two days, ending after three times, set on the repeat screen.
        fun openWithEveryTwoDaysThreeTimes(): SetRepeaterNewFragment {
            main.navController.navigate(R.id.action_datePickerNewFragment_to_setRepeaterNewFragment)
            return screen<SetRepeaterNewFragment>().also {
                // Set on the repeat view model's temporary repeat, which the screen reads, instead
                // of through its controls.
                it.getRepeatViewModel().setTempRepeat(
                    Repeat(repeatType = "daily", isRepeatSet = true, repeatPrepare = RepeatPrepare(RepeatEnd(3, null, 3), 2))
                )
                Start.settle(main, 300)
            }
        }
        var repeater = openWithEveryTwoDaysThreeTimes()
        // Not premium yet, so the save button is disabled and nothing can be saved.
        assertFalse(repeater.binding!!.repeatSaveButton.isEnabled)
        main.navController.popBackStack()

        becomePremium()
        val end = System.currentTimeMillis() + 5000
        // Settles in 50 ms steps for up to 5 s until the picker's view model sees the premium
        // state.
        while (picker.viewModel.isPremium.value != true && System.currentTimeMillis() < end) Start.settle(main, 50)
        assertEquals(true, picker.viewModel.isPremium.value)
        repeater = openWithEveryTwoDaysThreeTimes()
        assertTrue(repeater.binding!!.repeatSaveButton.isEnabled)
        repeater.binding!!.repeatSaveButton.performClick()
        idle()

        val repeat = picker.viewModel.selectedTask.value!!.repeat
        assertTrue(repeat.isRepeatSet)
        assertEquals("daily", repeat.repeatType)
        // Three occurrences two days apart: the start date plus 0, 2 and 4 days, compared as
        // calendar days.
        assertEquals(
            listOf(0, 2, 4).map { d -> day(Calendar.getInstance().apply { time = start; add(Calendar.DAY_OF_MONTH, d) }.time) },
            repeat.repeatDates.map(::day)
        )
        picker.binding.doneButton.performClick()
        idle()
        // Done hands the same repeat dates back to the add dialog's task.
        assertEquals(repeat.repeatDates, dialog.taskAddNewViewModel.taskFlow.value.repeat.repeatDates)
    }

    @Test
    fun aRecordingPausesItselfAfterFiftySeconds() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The recorder is shown directly with its arguments rather than reached through
        // navigation.
        val record = RecordAudioFragment().apply { arguments = bundleOf("taskId" to -1, "cameFrom" to 2) }
        record.show(main.supportFragmentManager, null)
        idle()
        val binding = record.binding
        assertTrue(binding.recordBar.isVisible)
        // Recording starts and shows the pause icon while it runs.
        binding.startRecordingButton.performClick()
        assertTrue(binding.pauseIcon.isVisible)

        // 49 s of looper time still leaves it recording; one more second reaches 50 s, where it
        // pauses itself and the play icon replaces the pause icon.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(49))
        assertTrue(binding.pauseIcon.isVisible)
        assertFalse(binding.playIcon.isVisible)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(binding.pauseIcon.isVisible)
        assertTrue(binding.playIcon.isVisible)
    }
}
