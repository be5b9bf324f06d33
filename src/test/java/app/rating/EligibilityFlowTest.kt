package app.rating

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.datasource.mainDataStore
import io.realm.Realm
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.DataLayer
import support.RemoteConfigSetup

@RunWith(RobolectricTestRunner::class)
class EligibilityFlowTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var realm: Realm
    private lateinit var repository: ToDoListRepositoryImpl

    @Before
    fun open() {
        RemoteConfigSetup.remoteConfig()
        runBlocking { context.mainDataStore.edit { it.clear() } }
        realm = DataLayer.openRealm(context)
        repository = DataLayer.repository(context, realm)
    }

    @After
    fun close() {
        realm.close()
    }

    /** The answers of many separate reads of the rate-us eligibility, each with its own random roll. */
    private fun answers(): Set<Boolean> = runBlocking { (1..200).map { repository.getBackupStore().first() }.toSet() }

    /**
     * Rate-us is offered to a user who hasn't rated yet and has opened the app more often than remote config's
     * rate_us_opening_count (3), and then only by chance (rate_us_probability 0.5).
     */
    @Test
    fun rateUsIsOfferedByChanceAfterEnoughOpeningsUntilRated() {
        // No opening counted yet: the count reads as 1.
        assertEquals(setOf(false), answers())

        // Three openings are not more than 3; the fourth is.
        runBlocking { repeat(3) { repository.remoteStore.increaseOpeningCountDS() } }
        assertEquals(setOf(false), answers())
        runBlocking { repository.remoteStore.increaseOpeningCountDS() }
        assertEquals(setOf(true, false), answers())

        runBlocking { repository.remoteStore.setRateUsState() }
        assertEquals(setOf(false), answers())
    }
}
