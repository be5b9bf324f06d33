/*
 * Each test launches the app from its launcher intent through the Start helpers. setUp grants
 * notifications and exact alarms and resets the main settings store, so every test begins as a
 * fresh install. finishOnBoarding walks from the splash to onboarding and returns the intent that
 * Get Started starts, which the tests then launch or reuse. The checks cover the first start, the
 * onboarding pages, skipping onboarding on a later start, the bottom tabs, and the task alarms set
 * again on each start.
 */
package com.sollatra.todolist

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.datasource.mainDataStore
import app.datasource.PreferencesDataStore.PreferenceKeys.firstTimeTutorialShownKey
import com.sollatra.todolist.domain.models.Remind
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.ui.main.MainActivity
import com.sollatra.todolist.ui.onBoarding.OnBoardingActivity
import com.sollatra.todolist.ui.splash.ToDoListScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import support.FreshInstall
import java.util.Date

/**
 * The program's start as the launcher drives it: the manifest's application with its own graph, the splash, onboarding
 * and the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        // The user allows notifications and exact alarms when onboarding asks.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // A fresh install: the process-wide settings store keeps no state from an earlier test.
        runBlocking { app.mainDataStore.edit { it.clear(); it[firstTimeTutorialShownKey] = true } }
    }

    private fun launcherIntent(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /** Goes through the splash and onboarding as a first-time user does; returns the intent onboarding starts. */
    private fun finishOnBoarding(): Intent {
        val splash = Start.launch(launcherIntent())
        // On a fresh install the splash must start onboarding; the !! and the class check fail the
        // test otherwise.
        val onBoardingIntent = Start.settle(splash)!!
        assertEquals(OnBoardingActivity::class.java.name, onBoardingIntent.component!!.className)
        val onBoarding = Start.launch(onBoardingIntent) as OnBoardingActivity
        // The click must start the next activity within settle's default three seconds, or the !!
        // below fails.
        onBoarding.binding.btnGetStarted.performClick()
        return Start.settle(onBoarding)!!
    }

    @Test
    fun freshInstallShowsOnboardingAndFinishingItOpensTheTaskList() {
        assertEquals(ToDoListScreen::class.java.name, launcherIntent().component!!.className)
        val next = finishOnBoarding()
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val main = Start.launch(next) as MainActivity
        // A shorter one-second settle is enough for the main screen to reach mainFragment.
        Start.settle(main, 1000)
        assertEquals(R.id.mainFragment, main.navController.currentDestination!!.id)
        assertNotNull(main.findViewById<android.view.View>(R.id.main_recycler))
    }

    @Test
    fun onboardingNextWalksTheFourPagesAndTheLastOffersGetStartedInPlaceOfSkipAndNext() {
        val onBoarding = Start.launch(Start.settle(Start.launch(launcherIntent()))!!) as OnBoardingActivity
        // Settles for 300 ms after the launch and after each click so the pager's page change and
        // the button updates can run.
        Start.settle(onBoarding, 300)
        val binding = onBoarding.binding
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), listOf(binding.tvSkip, binding.btnNext, binding.btnGetStarted).map { it.visibility })
        repeat(3) {
            binding.btnNext.performClick()
            Start.settle(onBoarding, 300)
        }
        // Three Next clicks from page 0 reach index 3, the fourth and last page.
        assertEquals(3, binding.viewPagerOnBoarding.currentItem)
        // The page fragment is looked up by the tag f3 and must already have its view.
        val lastPage = onBoarding.supportFragmentManager.findFragmentByTag("f3")!!.requireView()
        assertEquals(app.getString(R.string.onboarding_fourth_title), lastPage.findViewById<TextView>(R.id.onboarding_title)!!.text.toString())
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), listOf(binding.tvSkip, binding.btnNext, binding.btnGetStarted).map { it.visibility })
    }

    @Test
    fun nextStartGoesStraightToTheMainScreen() {
        finishOnBoarding()
        val splash = Start.launch(launcherIntent())
        // Once onboarding has been finished, the splash starts MainActivity directly.
        assertEquals(MainActivity::class.java.name, Start.settle(splash)!!.component!!.className)
    }

    @Test
    fun bottomNavigationOpensEachTab() {
        // MainActivity is started directly, without going through the splash or onboarding.
        val main = Start.launch(Intent(app, MainActivity::class.java)) as MainActivity
        Start.settle(main, 1000)
        // The loop ends on mainFragment so that returning to the first tab is checked too.
        for (tab in intArrayOf(R.id.calendarFragment, R.id.myStatisticsFragment, R.id.settingsFragment, R.id.mainFragment)) {
            main.binding.bottomNavigationView.selectedItemId = tab
            // Navigation runs on the main looper; idling it lets the destination change before it
            // is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(tab, main.navController.currentDestination!!.id)
        }
    }

    /** Each start sets every future task's reminder alarm again (it cancels each task's alarms before setting them). */
    @Test
    fun eachStartSetsTheReminderAlarmOfEveryFutureTask() {
        val repository = (app as ToDoList).toDoListRepository
        // Eight tasks at 1 to 8 hours ahead, each with a set time and a reminder, stored through
        // isTaskVisible with ids from getLookupCount.
        val tasks = (1..8).map { hours ->
            TaskItem(
                id = repository.getLookupCount(), category = repository.findCategory(0)!!, name = "Task $hours",
                date = Date(System.currentTimeMillis() + hours * 3_600_000L), isTimeSet = true, remind = Remind(arrayListOf(0), 1, false, true)
            ).also { repository.isTaskVisible(it) }
        }
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)!!)
        finishOnBoarding()
        // Runs three starts in a row. After each one, every task must have exactly one alarm at
        // its own time, so a start neither drops an alarm nor adds a second one.
        repeat(3) {
            val splash = Start.launch(launcherIntent())
            val main = Start.launch(Start.settle(splash)!!)
            Start.settle(main, 1000)
            for (task in tasks) {
                val set = alarms.scheduledAlarms.filter { shadowOf(it.operation).savedIntent.getIntExtra("todoItemId", -1) == task.id }
                assertEquals(task.name, listOf(task.date.time), set.map { it.triggerAtTime })
            }
            // Finishing the main activity ends this start before the next launch.
            main.finish()
        }
        FreshInstall.end(app)
    }
}
