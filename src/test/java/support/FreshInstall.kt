/*
 * Resets shared process state between from-start tests. begin clears the billing, notification and
 * main stores off the main thread while it drives the looper, then drains the frames still pending
 * from earlier screens. end deletes the current test's tasks and drains the looper again. idle
 * runs the looper 50 ms at a time and swallows only the missing-view failure from an earlier
 * test's tutorial row.
 */
package support

import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.core.edit
import app.datasource.PreferencesDataStore.PreferenceKeys
import app.datasource.mainDataStore
import com.revenuecat.purchases.Purchases
import com.sollatra.todolist.ToDoList
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import notification.data.notificationDataStore
import org.robolectric.Shadows.shadowOf

/**
 * A fresh, unpaid install for a from-start test, in a JVM where earlier tests' screens still run: their task lists
 * follow the process-wide settings stores and, while the first-task tutorial reads as unseen, bind a tutorial row on
 * their next frame (which crashes when their list has changed meanwhile).
 */
object FreshInstall {

    /** Clears the stores with the tutorial seen in the same write, then lets those screens' pending frames run out. */
    fun begin(app: Application) {
        // With no test purchase the user is unpaid.
        Purchases.setTestPurchase(null, null)
        val cleared = CoroutineScope(Dispatchers.IO).async {
            (app as ToDoList).billingRepository.clearBillingData()
            app.notificationDataStore.edit { it.clear() }
            app.mainDataStore.edit {
                it.clear()
                it[PreferenceKeys.firstTimeTutorialShownKey] = true
            }
        }
        // The writes post back to the main looper, so this thread idles it until they finish
        // instead of blocking.
        while (!cleared.isCompleted) idle()
        // A failure in any of the writes is rethrown here.
        cleared.getCompletionExceptionOrNull()?.let { throw it }
        // Their lists diff off the main thread.
        repeat(20) {
            idle()
            Thread.sleep(10)
        }
    }

    /**
     * Removes this test's tasks, so its screens, left running, have no row for a later test's tutorial, and lets the
     * main thread finish the settings writes they started (cut off, one would hold its store for the next tests).
     */
    fun end(app: Application) {
        val tasks = (app as ToDoList).toDoListRepository
        // Each task is deleted by its id, which leaves the lists that stay running with no rows.
        for (task in tasks.allTaskItems) tasks.deleteTask(task.id)
        repeat(40) {
            idle()
            Thread.sleep(10)
        }
        Purchases.setTestPurchase(null, null)
    }

    private fun idle() {
        try {
            // idleFor moves the looper clock on 50 ms and runs every task that falls due in that
            // time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        } catch (e: NullPointerException) {
            // A left screen's tutorial row (not this test's): its listener is gone once it has run.
            if (e.message?.startsWith("Missing required view") != true) throw e
        }
    }
}
