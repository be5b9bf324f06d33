/*
 * Builds the statistics view model over a Realm-backed repository and checks the two counts its
 * charts draw: tasks completed on each day of a week, and open tasks per category from a chosen
 * day. open() sets things up in order: the Realm, then the repository over it, then the objects
 * built on them, and last the view model. close() releases the Realm after each test. Tasks are
 * written straight through the repository with add(), and their dates are relative to the current
 * day through day().
 */
package com.sollatra.todolist.ui.main.MineFragment

import alarm.AlarmHelper
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.ads.AdManager
import app.auth.usecase.UserSignInUseCase
import app.billing.AdCallbackHandler
import app.datasource.PreferencesDataStore
import app.rating.ToDoListRepositoryImpl
import billing.BillingRepository
import billing.RevenueCatDataSource
import billingdata.BillingDataStoreOperationsImpl
import billingdata.BillingRemoteConfigOperationsImpl
import com.sollatra.todolist.domain.models.TaskItem
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import source.TaskDataSource
import support.DataLayer
import support.RemoteConfigSetup
import themes.usecase.PreferencesHelper
import java.util.Calendar
import java.util.Date

/**
 * The statistics screen's counts: its view model as app.di.ViewModelComponent builds it (case 13) over the data layer.
 */
@RunWith(RobolectricTestRunner::class)
class StatisticsCountsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var realm: Realm
    private lateinit var repository: ToDoListRepositoryImpl
    private lateinit var viewModel: MyStaticsFragmentViewModel

    @Before
    fun open() {
        realm = DataLayer.openRealm(context)
        repository = DataLayer.repository(context, realm)
        val billing = BillingRepository(
            BillingDataStoreOperationsImpl(context),
            BillingRemoteConfigOperationsImpl(RemoteConfigSetup.remoteConfig()),
            RevenueCatDataSource()
        )
        val premiumStatus = AlarmHelper(
            billing, PreferencesDataStore(context),
            AdCallbackHandler(TaskDataSource(repository), PreferencesHelper(repository))
        )
        // The one repository fills both of the first two parameters, so the tasks written by add()
        // are what both count queries read.
        viewModel = MyStaticsFragmentViewModel(
            repository, repository, premiumStatus, UserSignInUseCase(repository), AdManager(context)
        )
    }

    @After
    fun close() {
        realm.close()
    }

    /** The given hour of the day that many days from today. */
    private fun day(offset: Int, hour: Int = 12): Date = Calendar.getInstance().apply {
        // Only the hour and minute are set, so seconds and milliseconds keep the current clock's
        // values.
        add(Calendar.DATE, offset)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, 0)
    }.time

    private fun add(categoryId: Int, date: Date, doneOn: Date? = null) {
        // The id comes from getLookupCount() at the time of the call. findCategory throws through
        // !! for an unknown category id. A task counts as done exactly when doneOn is given.
        val task = TaskItem(
            id = repository.getLookupCount(), category = repository.findCategory(categoryId)!!, name = "task",
            date = date, taskDone = doneOn != null, taskDoneDate = doneOn
        )
        repository.isTaskVisible(task)
    }

    @Test
    fun weekChartCountsTheTasksCompletedOnEachDayOfTheWeek() {
        // With day(-3) as the first of the seven days, index 0 gets both tasks done that day, at
        // 00:00 and at 23:00, and index 2 gets the one done on day -1. The tasks' own dates (day
        // -5, day -4) play no part; only the done date counts.
        add(1, day(-5), doneOn = day(-3, 0))
        add(1, day(-4), doneOn = day(-3, 23))
        add(2, day(-2), doneOn = day(-1))
        add(2, day(-2))                        // open: not counted
        add(3, day(-9), doneOn = day(-4, 23))  // the day before the week
        add(3, day(0), doneOn = day(4, 0))     // the day after the week

        assertEquals(listOf(2, 0, 1, 0, 0, 0, 0), runBlocking { viewModel.completedTasksPerDay(day(-3)) })
    }

    @Test
    fun pieChartCountsTheOpenTasksPerCategoryFromTheChosenDay() {
        // From day -7, category 1 has two open tasks (today and three days ahead) and category 2
        // has one (day -2). Its done task and the category 4 task from day -10 are left out.
        add(1, day(0))
        add(1, day(3))
        add(2, day(-2))
        add(2, day(1), doneOn = day(0))        // done: not counted
        add(4, day(-10))                       // before the period

        val slices = runBlocking { viewModel.pendingTasksPerCategory(day(-7)) }

        // The largest first, each next one a lighter shade of the theme colour.
        assertEquals(listOf("Job" to 2, "Personal" to 1), slices.map { it.category.categoryName to it.pendingTaskNumber })
        // The factor starts at 1 for the largest slice and rises by 0.25 for each next one.
        assertEquals(listOf(1f, 1.25f), slices.map { it.colorManipulatorFactor })
    }
}
