package com.sollatra.todolist.ui.dialogs

import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.datasource.mainDataStore
import app.datasource.PreferencesDataStore.PreferenceKeys.firstTimeTutorialShownKey
import app.rateus.submitRating
import app.rating.ToDoListRepositoryImpl
import com.sollatra.todolist.ui.dialogs.RateUsDialogFragment.InAppRateUsDialogFragment.InAppRateUsDialogViewModel
import com.sollatra.todolist.ui.dialogs.UserPermissionDialogFragment.UserPermissionViewModel
import io.realm.Realm
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.DataLayer
import support.RemoteConfigSetup

/**
 * What the rate-us dialog and the permission dialog record, through their view models over the repository as the
 * app's graph builds it (app.di.ViewModelComponent cases 9 and 29).
 */
@RunWith(RobolectricTestRunner::class)
class RatingAndPermissionRequestsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var realm: Realm
    private lateinit var repository: ToDoListRepositoryImpl

    @Before
    fun open() {
        RemoteConfigSetup.remoteConfig()
        // Everything else in the store goes back to its default, so the values read at the start
        // of a test are the fresh-install ones.
        runBlocking { context.mainDataStore.edit { it.clear(); it[firstTimeTutorialShownKey] = true } }
        realm = DataLayer.openRealm(context)
        repository = DataLayer.repository(context, realm)
    }

    @After
    fun close() {
        realm.close()
    }

    /** Runs the main looper until the condition holds (the view models' jobs post back to it). */
    private fun awaitTrue(condition: () -> Boolean) {
        // Allows five seconds of wall time, idling the main looper and sleeping 10 ms between
        // checks; a condition still false after that fails the test.
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The rate button records the rating, so the app stops asking, and then tells the dialog to run its action. */
    @Test
    fun ratingIsRecordedAndTheDialogIsToldToAct() {
        val dialog = InAppRateUsDialogViewModel(repository)
        // The dialog's state starts false and turns true only after submitRating.
        assertFalse(dialog.state.value)
        runBlocking { dialog.submitRating() }
        awaitTrue { dialog.state.value }
        // Once the rating is recorded, getBackupStore reads false.
        assertFalse(runBlocking { repository.getBackupStore().first() })
    }

    /** The allow button counts each request, per permission (the main screen asks again by these counts). */
    @Test
    fun permissionRequestsAreCountedPerPermission() {
        val dialog = UserPermissionViewModel(repository)
        // Both counts are read first, so the asserts compare against whatever the cleared store
        // starts with rather than fixed numbers.
        val notifications = runBlocking { repository.getCategoryCount().first() }
        val battery = runBlocking { repository.getCount().first() }

        dialog.onPostNotificationsRequested()
        awaitTrue { runBlocking { repository.getCategoryCount().first() } == notifications + 1 }
        // A notification request moves getCategoryCount by exactly one and leaves getCount alone.
        assertEquals(battery, runBlocking { repository.getCount().first() })

        dialog.onIgnoringBatteryOptimizationsRequested()
        // For the battery request, the test only needs getCount to change while getCategoryCount
        // stays at its new value.
        awaitTrue { runBlocking { repository.getCount().first() } != battery }
        assertEquals(notifications + 1, runBlocking { repository.getCategoryCount().first() })
    }
}
