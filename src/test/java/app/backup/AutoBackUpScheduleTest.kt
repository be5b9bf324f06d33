/*
 * Checks that switching auto backup on queues periodic work under one unique name, that changing
 * the period replaces it, and that switching off cancels it. Each test clears the preferences
 * store, opens a Realm, builds the repository on it and puts WorkManager in test mode. The use
 * cases under test enqueue from their own coroutines, so the test polls the unique work through
 * awaitWork before asserting on it. After each status change the test reads the sync-enabled flag
 * back to show that the change also reached the repository.
 */
package app.backup

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.datasource.mainDataStore
import app.datasource.PreferencesDataStore.PreferenceKeys.firstTimeTutorialShownKey
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.rating.ToDoListRepositoryImpl
import io.realm.Realm
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.DataLayer

@RunWith(RobolectricTestRunner::class)
class AutoBackUpScheduleTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var realm: Realm
    private lateinit var repository: ToDoListRepositoryImpl

    @Before
    fun open() {
        // Clearing first and then setting the tutorial key leaves that key as the only stored
        // preference, so no earlier test's settings carry over.
        runBlocking { context.mainDataStore.edit { it.clear(); it[firstTimeTutorialShownKey] = true } }
        realm = DataLayer.openRealm(context)
        repository = DataLayer.repository(context, realm)
        // Test mode has to be set before scheduler() or backUpWork() reach
        // WorkManager.getInstance. The synchronous executor runs WorkManager's own tasks on the
        // calling thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
    }

    @After
    fun close() {
        realm.close()
    }

    /** A scheduler as ViewModelComponent (case 1) builds one for each setter. */
    private fun scheduler() =
        ScheduleAutoBackUpWorkUseCase(context, BackUpCallback(context), BackUpRepositoryHolder(repository))

    /**
     * get() blocks on the future. The list holds every work ever enqueued under this name,
     * cancelled entries included.
     */
    private fun backUpWork(): List<WorkInfo> =
        WorkManager.getInstance(context).getWorkInfosForUniqueWork("BackUpWorkName").get()

    /** The scheduler enqueues from its own coroutine; waits until the work matches. */
    private fun awaitWork(matches: (List<WorkInfo>) -> Boolean): List<WorkInfo> {
        // Polls every 10 ms for at most five seconds and returns the last read even on timeout, so
        // a mismatch shows up in the caller's assertions rather than here.
        val end = System.currentTimeMillis() + 5000
        while (!matches(backUpWork()) && System.currentTimeMillis() < end) Thread.sleep(10)
        return backUpWork()
    }

    /**
     * Null for one-time work, which makes a period assertion fail instead of throwing.
     */
    private fun scheduledPeriod(work: WorkInfo) = work.periodicityInfo?.repeatIntervalMillis

    @Test
    fun autoBackUpIsScheduledWithTheChosenPeriodAndCancelledWhenTurnedOff() {
        val status = SetAutoBackUpStatusUseCase(repository, BackUpCallback(context), scheduler())
        val period = SetAutoBackUpPeriodUseCase(repository, scheduler())
        val threeDays = TimeUnit.DAYS.toMillis(3)

        runBlocking { status(true) }
        var work = awaitWork { it.any { w -> w.state == WorkInfo.State.ENQUEUED } }
        // With no period chosen yet, the work repeats every day.
        assertEquals(TimeUnit.DAYS.toMillis(1), scheduledPeriod(work.single { it.state == WorkInfo.State.ENQUEUED }))
        assertTrue(runBlocking { repository.getSyncEnabled().first() })

        runBlocking { period(threeDays) }
        // The predicate also checks the period, since the one-day work can still be the enqueued
        // entry until the replacement lands.
        work = awaitWork { it.any { w -> w.state == WorkInfo.State.ENQUEUED && scheduledPeriod(w) == threeDays } }
        val enqueued = work.single { it.state == WorkInfo.State.ENQUEUED }
        assertEquals(threeDays, scheduledPeriod(enqueued))
        assertTrue("BackUpWorkTag" in enqueued.tags)
        // The first run is delayed by half the period: 3 days gives 1.5 days, or 129,600,000 ms.
        assertEquals(threeDays / 2, enqueued.initialDelayMillis)

        runBlocking { status(false) }
        work = awaitWork { it.none { w -> w.state == WorkInfo.State.ENQUEUED } }
        // Switching off cancels the work rather than removing it, so the cancelled entries stay in
        // the list.
        assertTrue(work.all { it.state == WorkInfo.State.CANCELLED })
        assertFalse(runBlocking { repository.getSyncEnabled().first() })
    }
}
