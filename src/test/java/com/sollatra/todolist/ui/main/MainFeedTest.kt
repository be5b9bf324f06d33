/*
 * Checks the rows that MainFragmentViewModel publishes in feedState, built through HomeViewModels
 * over a Realm from DataLayer, with no activity involved. Setup clears billing data and the main
 * data store so no subscription or leftover preference affects ads; teardown clears billing again
 * and closes the Realm. Tasks are stored at noon on a day offset from today. feed then waits for a
 * SuccessState with exactly the expected number of rows, which keeps the index-based assertions
 * stable.
 */
package com.sollatra.todolist.ui.main

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.datasource.mainDataStore
import app.main.SearchDebounceTask
import com.google.android.gms.ads.nativead.NativeAd
import com.sollatra.todolist.domain.enums.SeparatorType
import com.sollatra.todolist.domain.models.SeparatorItem
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.ui.main.MainFragment.MainFragmentViewModel
import com.sollatra.todolist.utils.Extensions.DataUIState
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.DataLayer
import support.HomeViewModels
import java.util.Calendar
import java.util.Date

/**
 * The main screen's feed as its view model builds it: the repository's day groups, the native ad after the first
 * task, and the search text the search field's debounce task sets.
 */
@RunWith(RobolectricTestRunner::class)
class MainFeedTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Opened in open() and closed in close(); the repository built in open() works on it.
     */
    private lateinit var realm: Realm
    private lateinit var home: HomeViewModels

    @Before
    fun open() {
        realm = DataLayer.openRealm(context)
        home = HomeViewModels(context, DataLayer.repository(context, realm))
        runBlocking {
            home.billing.clearBillingData()
            context.mainDataStore.edit { it.clear() }
        }
    }

    @After
    fun close() {
        // Cleared again so a subscription saved by one test cannot reach the next.
        runBlocking { home.billing.clearBillingData() }
        realm.close()
    }

    /**
     * Noon keeps the date inside the offset day whatever the current hour: -1 is yesterday and 2
     * is the day after tomorrow.
     */
    private fun day(offset: Int): Date = Calendar.getInstance().apply {
        add(Calendar.DATE, offset)
        set(Calendar.HOUR_OF_DAY, 12)
        set(Calendar.MINUTE, 0)
    }.time

    /**
     * Stores the task in category 0 and returns it, so tests can compare ids against feed rows.
     */
    private fun addTask(name: String, offset: Int): TaskItem {
        val repository = home.repository
        val task = TaskItem(id = repository.getLookupCount(), category = repository.findCategory(0)!!, name = name, date = day(offset))
        repository.isTaskVisible(task)
        return task
    }

    /** The feed once it holds the expected number of rows. */
    private fun feed(viewModel: MainFragmentViewModel, rows: Int): List<Any> = home.await {
        (viewModel.feedState.value as? DataUIState.SuccessState)?.data?.takeIf { it.size == rows }
    }

    private fun loadAd() {
        // Ads are on once the first-run tutorial has been shown (the repository's ads flag).
        runBlocking { home.repository.refreshState() }
        home.ads.loadNativeAd("ca-app-pub-0000000000000000/0000000000")
        // Waits until adState is non-null, so the ad is in place before any feed is built.
        home.await { home.ads.adState.value }
    }

    @Test
    fun feedGroupsTasksByDayWithTheAdAfterTheFirstTask() {
        val old = addTask("Old bill", -1)
        val today = addTask("Call mom", 0)
        val later = addTask("Dentist", 2)
        loadAd()

        // Seven rows: PAST separator, yesterday's task, the ad, TODAY separator, today's task,
        // FUTURE separator, and the task two days ahead.
        val rows = feed(home.main(), 7)

        assertEquals(SeparatorType.PAST, (rows[0] as SeparatorItem).type)
        assertEquals(old.id, (rows[1] as TaskItem).id)
        assertTrue(rows[2] is NativeAd)
        assertEquals(SeparatorType.TODAY, (rows[3] as SeparatorItem).type)
        assertEquals(today.id, (rows[4] as TaskItem).id)
        assertEquals(SeparatorType.FUTURE, (rows[5] as SeparatorItem).type)
        assertEquals(later.id, (rows[6] as TaskItem).id)
    }

    @Test
    fun premiumUserGetsNoAdAndAFeedWithoutTasksGetsNone() {
        loadAd()
        val viewModel = home.main()
        // With no tasks the feed stays empty, even though an ad is loaded.
        assertEquals(emptyList<Any>(), feed(viewModel, 0))

        // After the subscription is saved, the same view model's next feed has just a separator
        // and the task, with no ad.
        runBlocking { home.billing.saveSubscriptionState() }
        addTask("Call mom", 0)
        val rows = feed(viewModel, 2)
        assertEquals(SeparatorType.TODAY, (rows[0] as SeparatorItem).type)
        assertTrue(rows[1] is TaskItem)
    }

    @Test
    fun searchTextKeepsOnlyTheMatchingTasksUnderTheSearchHeading() {
        addTask("buy milk", 0)
        addTask("call mom", 1)
        val bread = addTask("buy bread", 3)
        val viewModel = home.main()
        // Waits for the unfiltered feed first: three tasks on three different days give three
        // separators plus three tasks.
        feed(viewModel, 5)

        // Running the debounce task directly sets the search text at once instead of after a
        // typing pause.
        SearchDebounceTask(viewModel, "bread").run()

        // Only buy bread matches, under a single SEARCH separator, so two rows.
        val rows = feed(viewModel, 2)
        assertEquals(SeparatorType.SEARCH, (rows[0] as SeparatorItem).type)
        assertEquals(bread.id, (rows[1] as TaskItem).id)

        // Closing the search (the search bar's back arrow) brings every task back.
        viewModel.searchText.value = null
        // Back to five rows, three of them tasks.
        assertEquals(3, feed(viewModel, 5).count { it is TaskItem })
    }
}
