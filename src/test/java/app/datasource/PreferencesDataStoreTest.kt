/*
 * Checks that every value the preferences store writes is read back by the matching getter. Each
 * test starts from a cleared store. Flags are checked one by one, before and after their setter.
 * The other values are written once and then read through a second store instance, which shows
 * they reach the shared backing store rather than staying in one object. Counters are checked by
 * difference, because their unset value need not be zero.
 */
package app.datasource

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesDataStoreTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun freshStore() = runBlocking<Unit> {
        context.mainDataStore.edit { it.clear() }
    }

    /** Every setting the app stores is read back by its getter, also through another instance of the store. */
    @Test
    fun appSettingsRoundTrip() = runBlocking {
        val store = PreferencesDataStore(context)
        // Pairs a setter with its getter so all the flags can go through one loop.
        fun flag(set: suspend () -> Unit, get: () -> Flow<Boolean>) = set to get
        val flags = listOf(
            flag({ store.setRateUsState() }, store::getRateUsState),
            flag({ store.setOfferBackupState() }, store::getOfferBackupState),
            flag({ store.setFirstTimeTutorialShown() }, store::getFirstTimeTutorialShown),
            flag({ store.setInAppReviewShownState() }, store::getInAppReviewShownState),
            flag({ store.setFabBalloonMessageShownState() }, store::getFabBalloonMessageShownState),
            flag({ store.setOnBoardingCompleted() }, store::getOnBoardingCompleted),
            flag({ store.setAutoBackUpStatus(true) }, store::getAutoBackUpStatus),
            flag({ store.setDrawOverOtherAppsDialogShown(true) }, store::getDrawOverOtherAppsDialogShown),
            flag({ store.setCalendarSyncStatus(true) }, store::getCalendarSyncStatus),
        )
        // Each flag is off until its own setter runs, so a getter that reads another flag's key shows up here.
        for ((set, get) in flags) {
            assertFalse(get().first())
            set()
            assertTrue(get().first())
        }
        // These values take a different path: written by one instance, read by the next.
        store.setTaskCompletionSoundStatusDS(false)
        store.setSelectedWidget1ThemeColorDS(4)
        store.setSelectedWidget2ThemeColorDS(7)
        store.setThemeId(203)
        store.setTaskCountWhenRateUsMade(12)
        // Three days in milliseconds: 259,200,000.
        store.setAutoBackUpPeriod(3 * 86_400_000L)
        store.setLastBackUpTime(1_700_000_000_000L)
        // Two calls from a cleared store should read back as 2.
        store.increasePermissionShownCount()
        store.increasePermissionShownCount()

        val reread = PreferencesDataStore(context)
        assertFalse(reread.getTaskCompletionSoundStatus().first())
        assertEquals(4, reread.getSelectedWidget1ThemeColor().first())
        assertEquals(7, reread.getSelectedWidget2ThemeColor().first())
        assertEquals(203, reread.getSelectedThemeId().first())
        assertEquals(12, reread.getTaskCountWhenRateUsMade().first())
        assertEquals(3 * 86_400_000L, reread.getAutoBackUpPeriod().first())
        assertEquals(1_700_000_000_000L, reread.getLastBackUpTime().first())
        assertEquals(2, reread.getNotificationPermissionShownCount().first())
    }

    /** The counters add one per call to what is stored. */
    @Test
    fun countersCountUp() = runBlocking {
        // The first reading serves as the baseline, so only the step of one per call is checked,
        // whatever the count starts at.
        val store = PreferencesDataStore(context)
        store.increaseOpeningCountDS()
        val opened = store.getOpeningCount().first()
        store.increaseOpeningCountDS()
        assertEquals(opened + 1, store.getOpeningCount().first())

        store.increaseBatteryOptimizationAskedCountDS()
        val asked = store.getBatteryOptimizationAskedCount().first()
        store.increaseBatteryOptimizationAskedCountDS()
        assertEquals(asked + 1, store.getBatteryOptimizationAskedCount().first())
    }
}
