/*
 * Types into the main screen's search field inside a running MainActivity and checks which tasks
 * the list shows afterwards. startWithTwoTasks refreshes the repository's state, stores two tasks
 * dated now and launches the activity. Each test then sets etSearch's text and settles for 1500
 * ms, giving the search time to apply, before polling the list. listed reads names from the
 * adapter of the MainFragment inside the NavHostFragment, so rows pushed off screen are still
 * counted.
 */
package com.sollatra.todolist.ui.main.MainFragment

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.sollatra.todolist.R
import com.sollatra.todolist.Start
import com.sollatra.todolist.ToDoList
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.ui.main.MainActivity
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date
import support.FreshInstall

/** Searching the main screen's task list by text, from the start (the app's own repository and MainActivity). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class SearchFromStartTest {

    /** Left running, this test's main screen would start the first-task tutorial in a later test: it keeps no task. */
    @After
    fun leave() = FreshInstall.end(ApplicationProvider.getApplicationContext())

    @Test
    fun typingInTheSearchFieldListsOnlyTheMatchingTasks() {
        val main = startWithTwoTasks()
        assertTrue(listed(main) { it.containsAll(listOf("Buy milk", "Call mom")) })

        // Setting the TextView's text fires its text watchers, as typing would.
        main.findViewById<TextView>(R.id.etSearch)!!.text = "milk"
        Start.settle(main, 1500)

        // Exact equality, so Call mom must be gone and not merely Buy milk present.
        assertTrue(listed(main) { it == listOf("Buy milk") })
    }

    @Test
    fun clearingTheSearchFieldListsAllTasksAgain() {
        val main = startWithTwoTasks()
        val search = main.findViewById<TextView>(R.id.etSearch)!!
        search.text = "milk"
        Start.settle(main, 1500)
        assertTrue(listed(main) { it == listOf("Buy milk") })

        // An empty search text must bring back the full list.
        search.text = ""
        Start.settle(main, 1500)

        assertTrue(listed(main) { it.containsAll(listOf("Buy milk", "Call mom")) })
    }

    /** "Buy milk" and "Call mom" stored, then the main screen started. */
    private fun startWithTwoTasks(): MainActivity {
        val app = ApplicationProvider.getApplicationContext<Application>() as ToDoList
        val repository = app.toDoListRepository
        // The first-task tutorial has been seen (it binds a row while the list is still being diffed).
        runBlocking { repository.refreshState() }
        for (name in listOf("Buy milk", "Call mom")) {
            repository.isTaskVisible(TaskItem(id = repository.getLookupCount(), category = repository.findCategory(0)!!, name = name, date = Date()))
        }
        val main = Start.launch(Intent(app, MainActivity::class.java)) as MainActivity
        Start.settle(main, 1000)
        return main
    }

    /** The main list's task names (its cards may push rows off the screen) once they meet the check, or after three seconds. */
    private fun listed(main: MainActivity, check: (List<String>) -> Boolean): Boolean {
        // The MainFragment lives in the NavHostFragment's child fragment manager, and the last one
        // there is taken as the current one.
        val host = main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        fun names() = host.childFragmentManager.fragments.filterIsInstance<MainFragment>().last()
            .taskListAdapter.currentList.filterIsInstance<TaskItem>().map { it.name }
        val end = System.currentTimeMillis() + 3000
        // Polls in 100 ms looper steps for up to three seconds of wall time; the final check after
        // the loop decides the result.
        while (!check(names()) && System.currentTimeMillis() < end) Start.settle(main, 100)
        return check(names())
    }
}
