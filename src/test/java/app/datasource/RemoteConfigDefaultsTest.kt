/*
 * Loads remote config through the app's setup and checks that the bundled defaults reach each
 * getter, both in RemoteConfigSource and in ReminderTimes.
 */
package app.datasource

import com.sollatra.todolist.domain.enums.ShowAdFrequency
import notification.data.ReminderTimes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.RemoteConfigSetup

@RunWith(RobolectricTestRunner::class)
class RemoteConfigDefaultsTest {

    /** The defaults the app sets (res/xml/remote_config_defaults.xml) reach the getters that read their keys. */
    @Test
    fun defaultsReachTheirReaders() {
        val remoteConfig = RemoteConfigSetup.remoteConfig()
        val source = RemoteConfigSource(remoteConfig)
        assertEquals(0.5f, source.rateUsChance)
        assertEquals(3, source.rateUsMinCount)
        assertEquals(ShowAdFrequency.NORMAL, source.showAdFrequency)
        // Three ids in the 100s followed by 201 to 214, seventeen in all, in that order.
        assertEquals(listOf(101, 102, 103) + (201..214), source.premiumThemesIds)
        assertEquals(1, source.interstitialPerSession)
        assertEquals(3, source.taskAddAdFrequencyCount)
        assertTrue(source.isNewTaskAddDesignEnabled)
        assertTrue(source.shouldShowOfferBackupStatus())
        assertFalse(source.shouldOpenPremiumPageAfterOnBoarding())

        // ReminderTimes reads the same remote config instance, so its values come from the same
        // defaults.
        val times = ReminderTimes(remoteConfig)
        assertEquals(10, times.getPreviousTasksReminderTime())
        assertEquals(8, times.getDayPlannerTime())
        assertEquals(21, times.getDailyReminderTime())
        assertEquals(19, times.getFirstTasksCreatorReminderTime())
    }
}
