/*
 * Runs backup and restore end to end through the real screens of a freshly installed app. The main
 * activity is launched, the settings tab and its account row are opened, and the sign-in screen's
 * result is fed back by hand. The repository and billing come from the application object.
 * WorkManager is put in test mode with the app's own worker factory, so a queued auto backup runs
 * the same worker the app would. The tests read their results from toasts, view state, the
 * repository and the backup file that appears on disk.
 */
package app.backup

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.revenuecat.purchases.Purchases
import com.sollatra.todolist.R
import com.sollatra.todolist.Start
import com.sollatra.todolist.ToDoList
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.ui.main.BackupRestoreFragment.BackUpRestoreFragment
import com.sollatra.todolist.ui.main.MainActivity
import com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragment
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.appcompat.app.AlertDialog
import support.FreshInstall

/** Backup and restore from the settings: sign in, back up, restore, auto backup through WorkManager, sign out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class FromStartBackUpTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A getter, so each use reads the application's current repository rather than one captured
     * before setup.
     */
    private val repository get() = (app as ToDoList).toDoListRepository

    /** A fresh install, unpaid; WorkManager runs the app's workers (its own worker factory) on the test's executor. */
    @Before
    fun freshInstall() {
        FreshInstall.begin(app)
        // Registering the app's worker factory lets WorkManager build the app's workers together
        // with their dependencies.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setWorkerFactory((app as ToDoList).workerFactory).setExecutor(SynchronousExecutor()).build()
        )
    }

    @After
    fun leave() = FreshInstall.end(app)

    /**
     * Advances the paused main looper by 50 ms of clock time, running whatever falls due in that
     * window.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private inline fun <reified T : Fragment> screen(main: MainActivity): T = Start.screen(main)

    /** Settings, then the account and backup row; signs in with the account the sign-in screen hands back. */
    private fun signedIn(): Pair<MainActivity, BackUpRestoreFragment> {
        val main = Start.launch(Intent(app, MainActivity::class.java)) as MainActivity
        Start.settle(main, 1000)
        // Choosing the tab through the bottom navigation is what switches the screen. The settle
        // after it lets the fragment change finish before the fragment is looked up.
        main.binding.bottomNavigationView.selectedItemId = R.id.settingsFragment
        Start.settle(main, 300)
        screen<SettingsFragment>(main).binding!!.accountSyncContainer.performClick()
        Start.settle(main, 500)
        val backUp = screen<BackUpRestoreFragment>(main)
        backUp.binding!!.signInCard.performClick()
        // The sign-in card starts an activity for result. The test takes that request from the
        // shadow and answers it with RESULT_OK, passing the same intent back as the data.
        val signIn = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_OK, signIn.intent)
        Start.settle(main, 500)
        return main to backUp
    }

    @Test
    fun aBackUpIsRestoredWithItsImagesAndRecordingsAndSignOutClearsTheAccount() {
        // The task is stored before the screens open, so it is part of what gets backed up.
        val task = TaskItem(id = repository.lookupCount, category = repository.findCategory(0)!!, name = "Buy milk")
        repository.isTaskVisible(task)
        val image = File(app.filesDir, "image").apply { mkdirs() }.resolve("photo.jpg").apply { writeText("photo") }
        val record = File(app.filesDir, "record").apply { mkdirs() }.resolve("memo.mp3").apply { writeText("memo") }
        val (main, backUp) = signedIn()
        val binding = backUp.binding!!
        assertEquals("local.user@localhost", binding.signInMail.text.toString())

        binding.backUpButton.performClick()
        Start.settle(main, 1000)
        // The screen reports the outcome through the latest toast.
        assertEquals(app.getString(R.string.back_up_success), ShadowToast.getTextOfLatestToast())

        // These changes come after the backup, so the restore has something to undo.
        repository.updateTaskItem(task.copy(name = "Buy bread"))
        image.delete()
        record.delete()
        binding.restoreButton.performClick()
        Start.settle(main, 1000)
        assertEquals(app.getString(R.string.data_restore_success), ShadowToast.getTextOfLatestToast())
        assertEquals("Buy milk", repository.getTaskById(task.id)!!.name)
        assertEquals("photo", image.readText())
        assertEquals("memo", record.readText())

        binding.signOutButton.performClick()
        Start.settle(main, 500)
        // Sign-out hides the address view and clears the stored account.
        assertEquals(View.GONE, binding.signInMail.visibility)
        assertNull(repository.alarmStore.value)
    }

    @Test
    fun autoBackUpIsForPremiumAndRunsThroughWorkManagerWithTheChosenPeriod() {
        // Bought through the app's billing with a purchase this test sets.
        Purchases.setTestPurchase("premium_annual", "premium")
        // Runs the billing restore off the main thread and keeps its first two emissions. The loop
        // below keeps turning the main looper until they arrive, since a blocking wait would stop
        // the looper.
        val restored = CoroutineScope(Dispatchers.IO).async { (app as ToDoList).billingRepository.handleRestore().take(2).toList() }
        while (!restored.isCompleted) idle()
        repository.isTaskVisible(TaskItem(id = repository.lookupCount, category = repository.findCategory(0)!!, name = "Pay rent"))
        val (main, backUp) = signedIn()
        val binding = backUp.binding!!

        // Auto backup is switched on first; the period card then opens a list dialog.
        binding.autoBackUpContainer.performClick()
        Start.settle(main, 500)
        binding.backUpPeriodCard.performClick()
        idle()
        // Three days.
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        Start.settle(main, 500)

        val workManager = WorkManager.getInstance(app)
        // Exactly one enqueued entry is expected under the unique name.
        val work = workManager.getWorkInfosForUniqueWork("BackUpWorkName").get().single { it.state == WorkInfo.State.ENQUEUED }
        assertEquals(TimeUnit.DAYS.toMillis(3), work.periodicityInfo!!.repeatIntervalMillis)
        // The test driver marks both delays as met, so the periodic work runs now instead of after
        // its initial delay.
        WorkManagerTestInitHelper.getTestDriver(app)!!.run {
            setInitialDelayMet(work.id)
            setPeriodDelayMet(work.id)
        }
        // The worker's result is not returned to the test, so it waits up to five seconds,
        // settling 50 ms at a time, for the backup file to appear.
        val end = System.currentTimeMillis() + 5000
        val backup = File(app.filesDir, "firebase-storage/local-user/backup.realm")
        while (!backup.isFile && System.currentTimeMillis() < end) Start.settle(main, 50)
        assertTrue(backup.isFile)
    }
}
