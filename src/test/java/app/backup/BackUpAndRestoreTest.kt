/*
 * Drives backup, restore, the auto-backup worker, sign-in and sign-out against a real Realm and
 * the preferences store. The view model and the worker are built by hand, the way the app's
 * components build them. Code that has to run on the main dispatcher goes through onMain, which
 * turns Robolectric's paused main looper until the coroutine ends and then returns its value or
 * rethrows its failure. Sign-in has to come before any backup: the worker test shows a signed-out
 * run failing and leaving the last sync time at zero.
 */
package app.backup

import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.datasource.mainDataStore
import app.datasource.PreferencesDataStore.PreferenceKeys.firstTimeTutorialShownKey
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import app.auth.usecase.UserSignInUseCase
import app.auth.usecase.UserSignOutUseCase
import app.rating.ToDoListRepositoryImpl
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.ui.dialogs.BackUpAndRestoreDialogFragment.BackUpRestoreDialogViewModel
import com.sollatra.todolist.workers.AutoBackUpWorker
import io.realm.Realm
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.DataLayer

@RunWith(RobolectricTestRunner::class)
class BackUpAndRestoreTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var realm: Realm
    private lateinit var repository: ToDoListRepositoryImpl

    @Before
    fun open() {
        // Same reset as in the scheduling test: an empty store apart from the tutorial flag.
        runBlocking { context.mainDataStore.edit { it.clear(); it[firstTimeTutorialShownKey] = true } }
        realm = DataLayer.openRealm(context)
        repository = DataLayer.repository(context, realm)
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
    }

    @After
    fun close() {
        realm.close()
    }

    /** Runs the block on the main dispatcher, as the screens do, turning the main looper until it is done. */
    private fun <T> onMain(block: suspend CoroutineScope.() -> T): T {
        // A block started on Dispatchers.Main only moves forward when the main looper is idled
        // below. Waiting on it with runBlocking first would block the only thread that could run
        // it.
        val job = CoroutineScope(Dispatchers.Main).async(block = block)
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives work the block handed to other threads time to move on before
            // the looper is idled again.
            if (!job.isCompleted) Thread.sleep(5)
        }
        // The job is already complete here, so this only unwraps the result, rethrowing the
        // block's exception if it failed.
        return runBlocking { job.await() }
    }

    /** The backup/restore dialog's view model as ViewModelComponent (case 0) builds it. */
    private fun dialogViewModel() =
        BackUpRestoreDialogViewModel(BackUpRepositoryHolder(repository), BackUpRepositoryHolder(repository), repository)

    /** The auto-backup worker as AppComponent's worker factory (id 13) builds it. */
    private fun worker(): AutoBackUpWorker = TestListenableWorkerBuilder<AutoBackUpWorker>(context)
        .setWorkerFactory(object : WorkerFactory() {
            // The class name is ignored: every worker this factory creates is an AutoBackUpWorker
            // wired to the test's repository.
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                AutoBackUpWorker(appContext, workerParameters, BackUpUserDataUseCase(repository, BackUpRepositoryHolder(repository)))
        })
        .build()

    private fun addTask(name: String): TaskItem {
        // The new id comes from getLookupCount. Category 0 must exist, or the !! throws.
        val task = TaskItem(id = repository.getLookupCount(), category = repository.findCategory(0)!!, name = name, date = Date())
        // Stores the task; the returned Boolean is not needed here.
        repository.isTaskVisible(task)
        return task
    }

    /**
     * The intent from getShareIntent is passed straight back in as the sign-in result.
     */
    private fun signIn() = onMain { UserSignInUseCase(repository).signIn(repository.getShareIntent()) }

    @Test
    fun backUpThenRestoreBringsBackTheTasksImagesAndRecordings() {
        signIn()
        val task = addTask("Buy milk")
        val image = File(context.filesDir, "image").apply { mkdirs() }.resolve("photo.jpg").apply { writeText("photo") }
        val record = File(context.filesDir, "record").apply { mkdirs() }.resolve("memo.mp3").apply { writeText("memo") }
        val viewModel = dialogViewModel()

        // Reading the first value runs the backup and yields true on success, after which a last
        // sync time has been stored.
        assertTrue(onMain { viewModel.accountManager.toDoListRepository.fetchTrialState().first() })
        assertTrue(onMain { repository.getLastSyncTime().first() } > 0)

        // The rename and deletions come after the backup, so only a working restore can bring back
        // the old name and file contents.
        repository.updateTaskItem(task.copy(name = "Buy bread"))
        image.delete()
        record.delete()

        assertTrue(onMain { viewModel.backupManager.toDoListRepository.restoreBackUp().first() })
        assertEquals("Buy milk", repository.getTaskById(task.id)!!.name)
        assertEquals("photo", image.readText())
        assertEquals("memo", record.readText())
    }

    @Test
    fun autoBackUpWorkerBacksUpForTheSignedInUserOnly() {
        addTask("Pay rent")
        // With no one signed in, doWork throws; onMain rethrows the exception and runCatching
        // records it as a failure.
        val signedOut = runCatching { onMain { worker().doWork() } }
        assertTrue(signedOut.isFailure)
        assertEquals(0L, onMain { repository.getLastSyncTime().first() })

        signIn()
        assertEquals(ListenableWorker.Result.success(), onMain { worker().doWork() })
        assertTrue(onMain { repository.getLastSyncTime().first() } > 0)
        // The backup lands as a Realm file in a folder named for the signed-in user.
        assertTrue(File(context.filesDir, "firebase-storage/local-user/backup.realm").isFile)
    }

    @Test
    fun signInShowsTheAccountAndSignOutClearsItAndTheBackUpSettings() {
        signIn()
        // After sign-in, getAlarmStore's value holds the signed-in account's address.
        assertEquals("local.user@localhost", repository.getAlarmStore().value)
        onMain {
            // Several settings are changed first, so the checks after sign-out show them being
            // reset rather than never having been set.
            repository.setWeekStart(true)
            repository.saveReminderTime(TimeUnit.DAYS.toMillis(7))
            repository.saveSyncTime(1234L)
        }

        onMain { UserSignOutUseCase(repository).signOut() }

        assertNull(repository.getAlarmStore().value)
        assertFalse(onMain { repository.getSyncEnabled().first() })
        // After sign-out this reads one day again, not the seven days saved above.
        assertEquals(TimeUnit.DAYS.toMillis(1), onMain { repository.getStreakCount().first() })
        assertEquals(0L, onMain { repository.getLastSyncTime().first() })
    }
}
