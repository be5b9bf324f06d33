/*
 * Drives the reminder screen inside the app's navigation graph under Robolectric, and reads its
 * result from the view model that the screen and the test share. Setup inflates the app graph and
 * points both the outer and the nested start destination at the reminder screen. It then takes the
 * view model from the add-task graph's back stack entry, so the test holds the same instance the
 * screen writes to. Each test seeds or leaves empty that view model's reminder, shows the screen,
 * works its checkboxes and save button, and reads the saved reminder back. Seeding must come
 * before showScreen, because the first test finds the seeded offsets already ticked when the
 * screen appears.
 */
package com.sollatra.todolist.ui.main.TaskAddNew.remind

import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.sollatra.todolist.R
import com.sollatra.todolist.domain.models.Remind
import com.sollatra.todolist.notification.domain.model.TaskReminderType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.DataLayer

/**
 * The reminder-offset screen as the add-task graph runs it: main_nav_graph's add-task graph in a nav
 * host, the reminder being edited in the graph's SetReminderFragmentViewModel, built over the
 * repository as the app's graph builds it.
 */
@RunWith(RobolectricTestRunner::class)
class RemindAtNewFragmentTest {
    private lateinit var host: NavHostFragment
    private lateinit var reminder: SetReminderFragmentViewModel

    @Before
    fun openTheAddTaskGraph() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val repository = DataLayer.repository(context, DataLayer.openRealm(context))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val navController = host.navController
        val graph = navController.navInflater.inflate(R.navigation.main_nav_graph)
        (graph.findNode(R.id.task_add_new_nav_graph) as NavGraph).setStartDestination(R.id.remindAtNewFragment)
        graph.setStartDestination(R.id.task_add_new_nav_graph)
        navController.setGraph(graph, null)
        // The factory runs only if the entry's store holds no instance yet; later requests from
        // the same graph scope get this instance.
        reminder = ViewModelProvider(
            navController.getBackStackEntry(R.id.task_add_new_nav_graph).viewModelStore,
            viewModelFactory { initializer { SetReminderFragmentViewModel(repository) } }
        )[SetReminderFragmentViewModel::class.java]
    }

    private fun showScreen(): RemindAtNewFragment {
        // Idling the main looper lets the host finish its pending navigation, so the reminder
        // fragment exists as a child; single() fails if there is none or more than one.
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.fragments.filterIsInstance<RemindAtNewFragment>().single()
    }

    @Test
    fun offsetsOfTheReminderAreTickedAndSaveKeepsTheTickedOnesInMinutesWithTheReminderType() {
        // The offsets are minutes, so 5 and 1440 tick the 5-minute and one-day boxes and leave the
        // others clear.
        reminder.updateRemind(Remind(arrayListOf(5, 1440), TaskReminderType.ALARM.type, false, true))
        val screen = showScreen()
        val binding = screen.binding
        assertTrue(binding.min5DueCheckBox.isChecked)
        assertTrue(binding.day1DueCheckBox.isChecked)
        assertFalse(binding.sameDueCheckBox.isChecked)
        assertFalse(binding.min30DueCheckBox.isChecked)

        binding.min5DueCheckBox.isChecked = false
        binding.day2DueCheckBox.isChecked = true
        binding.sameDueCheckBox.isChecked = true
        // Worked example: from 5 and 1440, clearing 5 minutes and ticking same time and two days
        // gives 0, 1440 and 2880.
        binding.saveButton.performClick()

        // The !! fails the test if saving left the reminder null.
        val saved = reminder.remind.value!!
        assertEquals(listOf(0, 1440, 2880), saved.reminderTimes)
        assertEquals(TaskReminderType.ALARM.type, saved.reminderType)
        assertTrue(saved.isRemindSet)
    }

    @Test
    fun savingWithoutAReminderYetMakesANotificationReminderAtTheTickedOffsets() {
        val binding = showScreen().binding
        binding.min15DueCheckBox.isChecked = true
        binding.min30DueCheckBox.isChecked = true
        binding.saveButton.performClick()

        val saved = reminder.remind.value!!
        assertEquals(listOf(15, 30), saved.reminderTimes)
        // With no reminder set beforehand, saving gives the notification type.
        assertEquals(TaskReminderType.NOTIFICATION.type, saved.reminderType)
    }
}
