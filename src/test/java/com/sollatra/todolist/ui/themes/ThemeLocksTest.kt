/*
 * Builds the two theme view models directly, over a Realm-backed repository, remote config and one
 * billing repository. It checks which theme ids they report as locked for a free user and for a
 * premium user, and that a theme chosen on the detail screen is saved. The billing stores answer
 * off the main thread, so every suspend call goes through onMain, and state that the view models
 * load later is polled with awaitTrue. Billing data is cleared both before and after each test, so
 * a saved subscription never carries into the next one.
 */
package com.sollatra.todolist.ui.themes

import alarm.AlarmHelper
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.billing.AdCallbackHandler
import app.datasource.PreferencesDataStore
import app.rating.ToDoListRepositoryImpl
import billing.BillingRepository
import billing.RevenueCatDataSource
import billingdata.BillingDataStoreOperationsImpl
import billingdata.BillingRemoteConfigOperationsImpl
import com.sollatra.todolist.domain.models.Theme
import com.sollatra.todolist.domain.models.ThemeType
import com.sollatra.todolist.ui.themes.ThemeSelectionDetailFragment.ThemeSelectionDetailFragmentViewModel
import com.sollatra.todolist.ui.themes.ThemeSelectionMainFragment.ThemeSelectionMainFragmentViewModel
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import source.TaskDataSource
import support.DataLayer
import support.RemoteConfigSetup
import themes.usecase.PreferencesHelper

/**
 * Which themes are locked for whom: the theme screens' view models as app.di.ViewModelComponent builds them
 * (cases 26, 27), over the data layer, remote config and billing.
 */
@RunWith(RobolectricTestRunner::class)
class ThemeLocksTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var realm: Realm
    private lateinit var repository: ToDoListRepositoryImpl
    /**
     * All of a test's view models share this billing repository, so a subscription saved through
     * it is what premiumStatus reads.
     */
    private val billing = BillingRepository(
        BillingDataStoreOperationsImpl(context),
        BillingRemoteConfigOperationsImpl(RemoteConfigSetup.remoteConfig()),
        RevenueCatDataSource()
    )

    @Before
    fun open() {
        realm = DataLayer.openRealm(context)
        repository = DataLayer.repository(context, realm)
        onMain { billing.clearBillingData() }
    }

    @After
    fun close() {
        onMain { billing.clearBillingData() }
        realm.close()
    }

    /**
     * Each call builds a new premium-status helper, always over the same billing repository.
     */
    private fun premiumStatus() = AlarmHelper(
        billing, PreferencesDataStore(context),
        AdCallbackHandler(TaskDataSource(repository), PreferencesHelper(repository))
    )

    private fun mainViewModel() = ThemeSelectionMainFragmentViewModel(
        PreferencesHelper(repository), repository, premiumStatus(), TaskDataSource(repository)
    )

    private fun detailViewModel() =
        ThemeSelectionDetailFragmentViewModel(TaskDataSource(repository), premiumStatus(), repository)

    /** The stores answer on other threads and post back to the main looper: idle it until the call is done. */
    private fun <T> onMain(block: suspend () -> T): T {
        // The block runs on IO rather than blocking this thread. Its stores post back to the main
        // looper, which only moves while this thread idles it, so a blocked thread would leave
        // them waiting.
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // By this point the result has completed, so runBlocking just returns its value or
        // rethrows its exception.
        return runBlocking { result.await() }
    }

    private fun awaitTrue(condition: () -> Boolean) {
        // The wait is capped at 5 seconds; past that, check throws "timed out" instead of hanging.
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun freeUserSeesTexturesAndSceneriesLockedUnderTheirHeadings() {
        val viewModel = mainViewModel()

        // Each heading is followed by its own themes: pure colours, textures, sceneries.
        val groups = viewModel.themeItems.fold(mutableListOf<Pair<ThemeType, MutableList<Theme>>>()) { acc, item ->
            if (item is ThemeType) acc.add(item to mutableListOf()) else acc.last().second.add(item as Theme)
            acc
        }
        assertEquals(listOf(ThemeType.PURE_COLOR, ThemeType.TEXTURE, ThemeType.SCENERY), groups.map { it.first })
        groups.forEach { (type, themes) -> assertTrue(themes.isNotEmpty() && themes.all { it.themeType == type }) }

        // Locked: the premium theme ids of the remote config, i.e. every texture and scenery, no pure colour.
        val textureAndScenery = groups.drop(1).flatMap { it.second }.map { it.id }
        // For a free user the locked ids are already there when the view model is built, with no
        // waiting.
        assertEquals(textureAndScenery, viewModel.currentThemeFlow.value)
        assertEquals(textureAndScenery, detailViewModel().unlockedThemeIdsFlow.value)
    }

    @Test
    fun premiumUserHasNothingLocked() {
        onMain { billing.saveSubscriptionState() }
        val main = mainViewModel()
        val detail = detailViewModel()

        // For a premium user the lists only empty after the view models have read the saved
        // subscription, which is why this polls.
        awaitTrue { main.currentThemeFlow.value.isEmpty() && detail.unlockedThemeIdsFlow.value.isEmpty() }
        awaitTrue { detail.isPremium.value == true }
    }

    @Test
    fun themeChosenInTheDetailScreenIsSavedAsTheAppTheme() {
        val detail = detailViewModel()
        detail.selectThemeOfSameType(202)

        // The list shows the chosen theme's group, with it selected.
        assertTrue(detail.themes.value.all { it.themeType == ThemeType.SCENERY })
        // Choosing 202 narrows the detail list to the scenery group and marks only 202 as
        // selected.
        assertEquals(listOf(202), detail.themes.value.filter { it.isSelected }.map { it.id })

        onMain { detail.saveSelectedTheme() }
        // Saving stores the id that getColorCount then returns, here 202.
        assertEquals(202, onMain { repository.getColorCount().first() })
    }
}
