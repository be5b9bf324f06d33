/*
 * Runs MainActivity's add flow under Robolectric from emptied data stores: templates opened from
 * the add dialog with their repeat days and reminder times, category creation and choice, and the
 * main screen's category chips. Each test launches MainActivity itself and drives views by
 * performClick through bindings or view holders. It lets the main loop run with Start.settle, then
 * checks the repository's tasks, the navigation back stack or the main list. The main list is read
 * from TaskListAdapter.currentList by listed, which polls, since the list may change after a
 * settle. Rows are fetched by adapter position and must be laid out, hence the taller screen in
 * the first test.
 */
package com.sollatra.todolist.ui.main

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.datasource.mainDataStore
import app.datasource.PreferencesDataStore.PreferenceKeys.firstTimeTutorialShownKey
import app.ui.adapters.CategorySelectionAdapter
import app.ui.adapters.CategoryTopAdapter
import app.ui.adapters.RemindAtAdapter
import app.ui.adapters.TaskListAdapter
import app.ui.adapters.TemplateAdapter
import com.sollatra.todolist.R
import com.sollatra.todolist.Start
import com.sollatra.todolist.ToDoList
import com.sollatra.todolist.databinding.FragmentTemplateListBinding
import com.sollatra.todolist.domain.models.MyTime
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.domain.models.Template
import com.sollatra.todolist.ui.main.MainFragment.MainFragment
import com.sollatra.todolist.ui.main.TaskAddNew.CategorySelectionNewFragment
import com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment.TimePickerNewFragment
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddDialogFragment
import com.sollatra.todolist.ui.main.TaskAddNew.TemplateDetailNewFragment
import com.sollatra.todolist.ui.main.TaskAddNew.TemplateListNewFragment
import kotlinx.coroutines.runBlocking
import notification.data.notificationDataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.Date

/** The add flow's templates and categories from the start, and the main screen's category chips. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class FromStartTemplatesAndCategoriesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val repository get() = (app as ToDoList).toDoListRepository
    private lateinit var main: MainActivity

    @Before
    fun freshInstall() {
        // Both stores are cleared inside runBlocking, so the edits are done before the test
        // launches anything; only firstTimeTutorialShownKey is put back, set to true, and
        // repository.refreshState is called after.
        runBlocking {
            app.mainDataStore.edit { it.clear(); it[firstTimeTutorialShownKey] = true }
            app.notificationDataStore.edit { it.clear() }
            repository.refreshState()
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private inline fun <reified T : Fragment> screen(): T = Start.screen(main)

    /**
     * Throws through !! when the position has no bound holder, as for a row scrolled off the
     * screen.
     */
    private fun RecyclerView.row(position: Int): RecyclerView.ViewHolder = findViewHolderForAdapterPosition(position)!!

    /** The main list's task names (its cards may push rows off the screen) once they meet the check, or after three seconds. */
    private fun listed(check: (List<String>) -> Boolean): Boolean {
        fun names() = screen<MainFragment>().taskListAdapter.currentList.filterIsInstance<TaskItem>().map { it.name }
        // A wall-clock deadline, each round settling 100; the last check's result is returned, so
        // a timeout fails the assertion instead of throwing.
        val end = System.currentTimeMillis() + 3000
        while (!check(names()) && System.currentTimeMillis() < end) Start.settle(main, 100)
        return check(names())
    }

    /**
     * Launches MainActivity into main, so a test that uses it needs no launch of its own, and
     * returns the dialog the add button opens.
     */
    private fun openAddDialog(): TaskAddDialogFragment {
        main = Start.launch(Intent(app, MainActivity::class.java)) as MainActivity
        Start.settle(main, 1000)
        main.binding.fab.performClick()
        Start.settle(main, 500)
        return screen()
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    fun aTemplateWithItsDaysAndAnExtraReminderTimeIsAddedToTheList() {
        // The template icon opens the template list; its row 2 is the template whose id is 3 and
        // whose title is template_title_3.
        openAddDialog().binding!!.templateIcon.performClick()
        Start.settle(main, 300)
        // The list's view is bound again through FragmentTemplateListBinding to reach its
        // recycler.
        val templates = FragmentTemplateListBinding.bind(screen<TemplateListNewFragment>().requireView()).templateRecycler
        (templates.row(2) as TemplateAdapter.TemplateViewHolder).binding.container.performClick()
        Start.settle(main, 300)

        var detail = screen<TemplateDetailNewFragment>()
        assertEquals(app.getString(R.string.template_title_3), detail.binding.reminderPhraseEdit.text.toString())
        // Saturday on, Monday off; then a 07:30 reminder added with the "+" slot and the time picker.
        detail.binding.saturdayIcon.performClick()
        detail.binding.mondayIcon.performClick()
        val times = detail.binding.templateReminderList
        (times.row(times.adapter!!.itemCount - 1) as RemindAtAdapter.RemindAtViewHolder).binding.addImage.performClick()
        Start.settle(main, 300)
        val picker = screen<TimePickerNewFragment>()
        picker.binding!!.timePicker.hour = 7
        picker.binding!!.timePicker.minute = 30
        picker.binding!!.btnSave.performClick()
        Start.settle(main, 300)

        // Fetched again from the screen after the picker closes rather than reused.
        detail = screen()
        detail.binding.reminderPhraseEdit.setText("Morning run")
        detail.binding.addToListButton.performClick()
        Start.settle(main, 1000)

        // single fails unless exactly one task was stored.
        val task = repository.getAllTaskItems().single()
        assertEquals("Morning run", task.name)
        assertEquals(3, task.template.templateId)
        // The template's own days with Monday taken out and Saturday put in.
        assertEquals(listOf("tue", "wed", "thu", "fri", "sat"), task.template.templateRepeatDaysList)
        // The four preset times keep their order and the new 07:30 is appended last, not sorted
        // in.
        assertEquals(listOf(MyTime(9, 0, true), MyTime(13, 0, true), MyTime(18, 0, true), MyTime(21, 0, true), MyTime(7, 30, true)),
            task.template.templateRemindList)
        // Back on the one task list, which shows the task.
        assertEquals(listOf(R.id.home_nav_graph, R.id.mainFragment), main.navController.currentBackStack.value.map { it.destination.id })
        assertTrue(listed { "Morning run" in it })
    }

    @Test
    fun aTemplateTaskTappedInTheListOpensForEditingAndIsSavedInPlace() {
        // A template with id 3, Saturday only and one 07:30 reminder, stored before launch so the
        // list shows it.
        val template = Template(3, arrayListOf("sat"), arrayListOf(MyTime(7, 30, true)), true)
        repository.isTaskVisible(TaskItem(id = repository.getLookupCount(), category = repository.findCategory(0)!!, name = "Morning run", template = template))
        main = Start.launch(Intent(app, MainActivity::class.java)) as MainActivity
        Start.settle(main, 1000)
        val list = main.findViewById<RecyclerView>(R.id.main_recycler)!!
        val position = (list.adapter as TaskListAdapter).currentList.indexOfFirst { it is TaskItem && it.name == "Morning run" }
        (list.findViewHolderForAdapterPosition(position) as TaskListAdapter.TaskViewHolder).binding.mainRecyclerContainer.performClick()
        Start.settle(main, 300)

        val detail = screen<TemplateDetailNewFragment>()
        assertEquals("Morning run", detail.binding.reminderPhraseEdit.text.toString())
        detail.binding.reminderPhraseEdit.setText("Evening run")
        detail.binding.addToListButton.performClick()
        Start.settle(main, 1000)
        // Exactly one name, the new one: the task was changed, not added beside the old one.
        assertEquals(listOf("Evening run"), repository.getAllTaskItems().map { it.name })
    }

    @Test
    fun theTemplateListHidesTheBottomBarAndAddButton() {
        openAddDialog().binding!!.templateIcon.performClick()
        Start.settle(main, 300)
        screen<TemplateListNewFragment>()
        // GONE, not INVISIBLE, for both the bottom bar and the add button while the template list
        // is shown.
        assertEquals(View.GONE, main.binding.bottomNavigationView.visibility)
        assertEquals(View.GONE, main.binding.fab.visibility)
    }

    @Test
    fun aCategoryCreatedThenAnotherPickedInTheAddDialogAndTheMainChipsFilterByIt() {
        // Buy milk is stored first, in the category findCategory(0) returns, so the chip filter
        // has a task to drop.
        repository.isTaskVisible(TaskItem(id = repository.getLookupCount(), category = repository.findCategory(0)!!, name = "Buy milk", date = Date()))
        val dialog = openAddDialog()

        // A new category, typed and saved, becomes the task's category.
        dialog.binding!!.categoryChip.performClick()
        var selection = screen<CategorySelectionNewFragment>()
        // The create row shows the name field; saving returns to the dialog with the new name on
        // the chip.
        selection.binding.createNewContainer.performClick()
        selection.binding.etCategoryNew.setText("Garden")
        selection.binding.saveButton.performClick()
        Start.settle(main, 300)
        assertEquals("Garden", dialog.binding!!.categoryChip.text.toString())

        // Then an existing one, picked from the list.
        dialog.binding!!.categoryChip.performClick()
        Start.settle(main, 300)
        selection = screen()
        // The index in selection.categories is used as the recycler position, so both must be in
        // the same order.
        val personal = selection.categories.indexOfFirst { it.categoryName == "Personal" }
        // The created Garden is still offered the second time.
        assertTrue(selection.categories.any { it.categoryName == "Garden" })
        (selection.binding.selectionRecycler.row(personal) as CategorySelectionAdapter.CategoryViewHolder).binding.categoryContainer.performClick()
        selection.binding.saveButton.performClick()
        Start.settle(main, 300)
        assertEquals("Personal", dialog.binding!!.categoryChip.text.toString())

        dialog.binding!!.titleEdit.setText("Call grandma")
        dialog.binding!!.addTaskButton.performClick()
        Start.settle(main, 1000)
        // Both tasks must be listed before the chip is tapped.
        assertTrue(listed { it.containsAll(listOf("Buy milk", "Call grandma")) })

        // The Personal chip lists only that category's task.
        val home = screen<MainFragment>()
        val chips = home.binding!!.categoryRecyclerView
        // The chip's place in itemAdapter.currentList is used as its position in the chips
        // recycler.
        val chip = home.itemAdapter.currentList.indexOfFirst { it.categoryName == "Personal" }
        (chips.row(chip) as CategoryTopAdapter.CategoryViewHolder).binding.chip.performClick()
        // Polled, because the filter may apply after the tap.
        assertTrue(listed { "Call grandma" in it && "Buy milk" !in it })
    }
}
