/*
 * Drives MainActivity under Robolectric: each test stores tasks in the app's repository, launches
 * the activity, and taps a row to reach TaskAddOldFragment. It then either saves the editor or
 * uses the editor's popup menu, and checks the repository and the main list afterwards. start must
 * run before open or menu, because both read the main field it sets. open finds the row through
 * the list adapter and needs that row laid out, so the screen qualifier gives a tall window. Each
 * click is followed by settle or idle so the main looper runs the navigation and storage work
 * before the assertions read state.
 */
package com.sollatra.todolist.ui.main

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ListView
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.ui.adapters.TaskListAdapter
import app.ui.adapters.TaskListAdapter.TaskViewHolder
import app.ui.adapters.SubtaskAdapter
import com.sollatra.todolist.R
import com.sollatra.todolist.Start
import com.sollatra.todolist.ToDoList
import com.sollatra.todolist.domain.models.SubTask
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment.DatePickerNewFragment
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddOldFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date
import java.util.Locale
import support.FreshInstall

/** The full editor of a task as the main list opens it on a tap of its row: its fields, save, and its menu. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class FromStartEditTaskTest {
    private val app = ApplicationProvider.getApplicationContext<Application>() as ToDoList
    private val repository get() = app.toDoListRepository
    /**
     * Set only by start; open, menu and the assertions read it, so using them before start throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity

    @Before
    fun freshInstall() = FreshInstall.begin(app)

    /**
     * Advances the main looper's clock by 50 ms and runs whatever falls due, which gives a popup
     * window time to be attached after a click.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * Stores one task per name in category 0, dated now, then launches MainActivity and settles
     * for 1000 ms so the list has loaded. Called with no names, it only launches, and the
     * done-subtask test relies on that after storing its own task.
     */
    private fun start(vararg names: String) {
        for (name in names) {
            // Each task takes its id from getLookupCount at the moment it is stored;
            // findCategory(0) must return a category, or the !! throws.
            repository.isTaskVisible(TaskItem(id = repository.getLookupCount(), category = repository.findCategory(0)!!, name = name, date = Date()))
        }
        // The cast holds because the Intent names MainActivity.
        main = Start.launch(Intent(app, MainActivity::class.java)) as MainActivity
        Start.settle(main, 1000)
    }

    /**
     * Looks up the fragment of type T through Start.screen; the reified T lets callers write
     * screen<DatePickerNewFragment>() or let the declared return type choose it.
     */
    private inline fun <reified T : Fragment> screen(): T = Start.screen(main)

    /** Taps the row of the task with this name in the main list and returns the editor it opens. */
    private fun open(name: String): TaskAddOldFragment {
        val list = main.findViewById<RecyclerView>(R.id.main_recycler)!!
        // currentList mixes TaskItems with other rows, so the search keeps only TaskItems and
        // matches them by name. With no match, indexOfFirst gives -1, no view holder exists at
        // that position, and the cast below fails.
        val position = (list.adapter as TaskListAdapter).currentList.indexOfFirst { it is TaskItem && it.name == name }
        (list.findViewHolderForAdapterPosition(position) as TaskViewHolder).binding.mainRecyclerContainer.performClick()
        // 300 ms lets the navigation into the editor finish before screen() looks for it.
        Start.settle(main, 300)
        return screen()
    }

    /** Opens the editor's menu (its three dots) and taps the item with this id in the popup; returns what it starts. */
    private fun menu(edit: TaskAddOldFragment, item: Int): Intent? {
        // binding is non-null only while the editor's view exists, hence the !!.
        edit.binding!!.moreOptionsIcon.performClick()
        idle()
        // A popup menu opens in its own window, outside the activity's view tree, so its ListView
        // is searched for among the views that Robolectric's window manager shadow tracks.
        val windows = (shadowOf(app.getSystemService(WindowManager::class.java)!!) as ShadowWindowManagerImpl).views
        // Collects every ListView in a view tree, depth first, descending through ViewGroups.
        fun lists(view: View): List<ListView> = when (view) {
            is ListView -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
            else -> emptyList()
        }
        // The last ListView found is taken as the popup just opened.
        val popup = windows.flatMap(::lists).last()
        // Picks the row whose MenuItem has the requested id; first throws NoSuchElementException
        // if the menu has no such item.
        val position = (0 until popup.adapter.count).first { (popup.adapter.getItem(it) as android.view.MenuItem).itemId == item }
        // performItemClick goes through the list's item click listener, as a real tap would, so
        // the menu's own handler runs.
        popup.performItemClick(popup, position, popup.adapter.getItemId(position))
        // Whatever Start.settle returns is passed on; the share test reads the chooser Intent from
        // it.
        return Start.settle(main, 300)
    }

    /**
     * Dates are compared by calendar day only, so the time of day the picker sets does not matter.
     */
    private fun day(date: Date) = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)

    @Test
    fun aTappedTaskIsEditedAndSavedWithItsNameNoteDateAndSubtask() {
        start("Buy milk")
        val edit = open("Buy milk")
        val binding = edit.binding!!
        assertEquals("Buy milk", binding.etTaskName.text.toString())

        binding.etTaskName.setText("Buy oat milk")
        binding.noteTitle.performClick()
        binding.noteTitleEdit.setText("Two bottles")
        // Adding a subtask inserts an empty row; the settle lets the recycler lay it out so
        // position 0 has a view holder.
        binding.addSubtaskContainer.performClick()
        Start.settle(main, 200)
        val subtask = binding.subtaskRecycler.findViewHolderForAdapterPosition(0) as SubtaskAdapter.SubtaskViewHolder
        subtask.binding.subtaskText.setText("Check the price")
        binding.dateContainer.performClick()
        val picker = screen<DatePickerNewFragment>()
        // The tomorrow chip followed by Done should give the date that the assertion below
        // computes as today plus one day.
        picker.binding.tomorrowChip.performClick()
        picker.binding.doneButton.performClick()
        Start.settle(main, 200)
        binding.createTaskButton.performClick()
        Start.settle(main, 1000)

        // single() also shows that saving updated the existing task instead of adding a second
        // one.
        val saved = repository.getAllTaskItems().single()
        assertEquals("Buy oat milk", saved.name)
        assertEquals("Two bottles", saved.note)
        assertEquals(listOf("Check the price"), saved.subTask.map { it.name })
        assertEquals(day(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }.time), day(saved.date))
        assertTrue(Start.listedTexts(main).contains("Buy oat milk"))
        assertReturnedToTheList()
    }

    /** The editor has closed itself: the main list is the screen on top and MainActivity keeps running. */
    private fun assertReturnedToTheList() {
        // mainFragment must be the current destination, which means the editor was popped off the
        // navigation stack.
        assertEquals(R.id.mainFragment, main.navController.currentDestination?.id)
        // isFinishing being false rules out that the editor closed by finishing the activity.
        assertFalse(main.isFinishing)
    }

    @Test
    fun theEditorsMenuPrintsSharesDuplicatesMarksDoneAndDeletes() {
        start("Buy milk")
        var edit = open("Buy milk")
        // Read before the duplicate exists, while single() still sees only one task.
        val id = repository.getAllTaskItems().single().id

        // The task's paper layout is written as a PDF to <files>/PDF/<task id>.
        menu(edit, R.id.print)
        // Only the first four characters are compared; every PDF file begins with that header.
        assertEquals("%PDF", java.io.File(app.filesDir, "PDF/$id").readText().take(4))

        // The copy is what the editor shows then; saving stores it beside the original.
        menu(edit, R.id.duplicate_task)
        edit.binding!!.createTaskButton.performClick()
        Start.settle(main, 1000)
        val copy = app.getString(R.string.copy)
        // The copy's name is the original's with the localized R.string.copy in brackets after it.
        assertEquals(setOf("Buy milk", "Buy milk ($copy)"), repository.getAllTaskItems().map { it.name }.toSet())

        // Reopened each time, because mark as done and delete close the editor and return to the
        // list.
        edit = open("Buy milk")
        menu(edit, R.id.mark_as_done)
        Start.settle(main, 500)
        assertTrue(repository.getTaskById(id)!!.taskDone)
        assertReturnedToTheList()

        val copyId = repository.getAllTaskItems().single { it.name == "Buy milk ($copy)" }.id
        edit = open("Buy milk ($copy)")
        menu(edit, R.id.delete)
        // Delete asks for confirmation in an AppCompat AlertDialog, and its positive button
        // confirms.
        ShadowDialog.getLatestDialog().let { it as androidx.appcompat.app.AlertDialog }
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        Start.settle(main, 500)
        assertNull(repository.getTaskById(copyId))
        assertFalse(Start.listedTexts(main).contains("Buy milk ($copy)"))
        assertReturnedToTheList()

        edit = open("Buy milk")
        // Share produces a chooser whose EXTRA_INTENT is an ACTION_SEND carrying an EXTRA_STREAM.
        val chooser = menu(edit, R.id.share)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM))
    }

    @Test
    fun aTaskMarkedDoneInTheEditorIsSavedWithoutItsFinishedSubtasks() {
        // The id is taken before the task is stored so the same task can be fetched after the
        // editor saves it.
        val id = repository.getLookupCount()
        repository.isTaskVisible(TaskItem(id = id, category = repository.findCategory(0)!!, name = "Buy milk", date = Date(),
            subTask = arrayListOf(SubTask("Check price", true), SubTask("Take bag"))))
        // No names, so start only launches the activity over the task stored above.
        start()
        val edit = open("Buy milk")
        menu(edit, R.id.mark_as_done)
        Start.settle(main, 500)

        val saved = repository.getTaskById(id)!!
        assertTrue(saved.taskDone)
        assertEquals(listOf("Take bag"), saved.subTask.map { it.name })
        assertReturnedToTheList()
    }
}
