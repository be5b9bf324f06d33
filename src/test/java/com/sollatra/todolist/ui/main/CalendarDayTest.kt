/*
 * Tests CalendarFragmentViewModel's list for a selected day, over a repository on a newly opened
 * Realm reached through HomeViewModels. Tasks are added at noon on days counted from today. The ad
 * is loaded through the home screen's ads view model. dayList waits until listState holds a
 * RestoreSuccess list of the expected size. The second test shows that once the selection has
 * moved, later task changes refresh the list only for the day selected last.
 */
package com.sollatra.todolist.ui.main

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.datasource.PreferencesDataStore
import app.datasource.mainDataStore
import app.utils.OperationState
import com.google.android.gms.ads.nativead.NativeAd
import com.sollatra.todolist.domain.models.TaskItem
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.DataLayer
import support.HomeViewModels
import java.util.Calendar
import java.util.Date

/**
 * The calendar tab's list for the selected day, as its view model builds it (the day's open tasks, the ad first).
 */
@RunWith(RobolectricTestRunner::class)
class CalendarDayTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var realm: Realm
    private lateinit var home: HomeViewModels

    @Before
    fun open() {
        realm = DataLayer.openRealm(context)
        home = HomeViewModels(context, DataLayer.repository(context, realm))
        runBlocking {
            // Clearing the billing data starts each test with nothing bought.
            home.billing.clearBillingData()
            // The first-task tutorial stays seen: main screens that earlier tests left open follow this store and would
            // start it on their lists.
            context.mainDataStore.edit { it.clear(); it[PreferencesDataStore.PreferenceKeys.firstTimeTutorialShownKey] = true }
        }
    }

    @After
    fun close() {
        realm.close()
    }

    /**
     * Fixing the time at 12:00 puts each task in the middle of its day, well away from either
     * midnight, whatever time the test runs.
     */
    private fun day(offset: Int): Date = Calendar.getInstance().apply {
        add(Calendar.DATE, offset)
        set(Calendar.HOUR_OF_DAY, 12)
        set(Calendar.MINUTE, 0)
    }.time

    /**
     * The id comes from getLookupCount and the category from findCategory(0). After the task is
     * passed to isTaskVisible, the view model's lists show it.
     */
    private fun addTask(name: String, offset: Int, done: Boolean = false): TaskItem {
        val repository = home.repository
        val task = TaskItem(
            id = repository.getLookupCount(), category = repository.findCategory(0)!!, name = name, date = day(offset), taskDone = done
        )
        repository.isTaskVisible(task)
        return task
    }

    /**
     * Only a list of exactly rows items ends the wait, so a list still holding the previous day's
     * rows keeps it going.
     */
    private fun dayList(viewModel: com.sollatra.todolist.ui.main.CalendarFragment.CalendarFragmentViewModel, rows: Int): List<*> =
        home.await { ((viewModel.listState.value as? OperationState.RestoreSuccess<*>)?.success as? List<*>)?.takeIf { it.size == rows } }

    @Test
    fun selectedDayListsThatDaysOpenTasksWithTheAdFirst() {
        addTask("Call mom", 0)
        val dentist = addTask("Dentist", 2)
        addTask("Paid rent", 2, done = true)
        home.ads.loadNativeAd("ca-app-pub-0000000000000000/0000000000")
        // The view model is created only after adState turns true, so the ad is already there when
        // the day is selected.
        home.await { home.ads.adState.value }
        val viewModel = home.calendar()

        viewModel.selectDate(day(2))

        // Of the three tasks, only "Dentist" is open and on day 2: "Call mom" is today and "Paid
        // rent" is done. The list is therefore the ad followed by that one task.
        val rows = dayList(viewModel, 2)
        assertTrue(rows[0] is NativeAd)
        assertEquals(dentist.id, (rows[1] as TaskItem).id)
    }

    @Test
    fun listFollowsTheLastSelectedDayAfterTasksChange() {
        addTask("Call mom", 0)
        val viewModel = home.calendar()
        viewModel.selectDate(day(0))
        dayList(viewModel, 1)
        viewModel.selectDate(day(1))
        // Nothing is due tomorrow yet, so the list goes empty.
        assertEquals(emptyList<Any>(), dayList(viewModel, 0))

        // A change to the tasks reaches only the day selected last.
        addTask("Water plants", 0)
        val later = addTask("Dentist", 1)
        // Both new tasks are written, but only the day-1 task shows, because day 1 was selected
        // last.
        assertEquals(later.id, (dayList(viewModel, 1)[0] as TaskItem).id)
        // Twenty more rounds of await give any late refresh for today a chance to replace the list
        // before the final check.
        repeat(20) { home.await<Any> { true } }
        assertEquals(listOf(later.id), (viewModel.listState.value as OperationState.RestoreSuccess<*>).success.let { it as List<*> }.map { (it as TaskItem).id })
    }
}
