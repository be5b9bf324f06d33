/*
 * Runs the whole app from a fresh install for a user who is not premium and checks each ad
 * placement through the real screens. Start.launch and Start.settle bring up MainActivity and
 * advance its looper, and screen finds the current fragment. addTask stores a task through the
 * application's repository, and texts flattens a view tree into its strings to find the sample ad
 * label. The app-open test keeps its own ActivityController so it can stop and restart the
 * activity, and it reads the application's shared AppOpenAdManager.
 */
package com.sollatra.todolist.ads

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import ads.appopen.AppOpenAdCallback
import app.state.AttachFileState
import com.sollatra.todolist.R
import com.sollatra.todolist.Start
import com.sollatra.todolist.ToDoList
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.ui.main.MainActivity
import com.sollatra.todolist.ui.main.MineFragment.MyStatisticsFragment
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddDialogFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import support.FreshInstall

/** Ads for a user who isn't premium, from the start: the interstitial after saving a task, native ads, the app-open ad on return. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class FromStartAdsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun freshInstall() = FreshInstall.begin(app)

    @After
    fun leave() = FreshInstall.end(app)

    /**
     * Advances the main looper clock by 50 ms, running whatever falls due in that window.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private inline fun <reified T : Fragment> screen(main: MainActivity): T = Start.screen(main)

    private fun addTask(name: String) = (app as ToDoList).toDoListRepository.run {
        isTaskVisible(TaskItem(id = lookupCount, category = findCategory(0)!!, name = name))
    }

    /**
     * Walks the tree depth first: a ViewGroup holding a TextView showing "Sample ad" and an
     * ImageView gives ["Sample ad"]; views that are neither add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun savingATaskShowsTheInterstitialThenGoesBackToTheListAndLoadsTheNextOne() {
        // Notifications allowed: no permission screen follows the save.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = Start.launch(Intent(app, MainActivity::class.java)) as MainActivity
        Start.settle(main, 1000)
        main.binding.addTaskButton.performClick()
        Start.settle(main, 500)
        val dialog = screen<TaskAddDialogFragment>(main)
        val ads = dialog.taskAddNewViewModel.adRepository
        // An interstitial is already loaded when the add dialog opens, before any save.
        val loaded = ads.getInterstitialAd()
        assertNotNull(loaded)
        // Read before saving, so the check below needs exactly one more after the save.
        val shown = AttachFileState.mediaCount

        dialog.binding!!.titleEdit.setText("Buy milk")
        dialog.binding!!.addTaskButton.performClick()
        Start.settle(main, 1000)

        assertEquals(shown + 1, AttachFileState.mediaCount)
        // After the ad, navigation is back on the task list and not left on the dialog.
        assertEquals(R.id.mainFragment, main.navController.currentDestination!!.id)
        assertNotNull(ads.getInterstitialAd())
        // A different instance shows the used interstitial was replaced by a fresh load.
        assertNotSame(loaded, ads.getInterstitialAd())
    }

    @Test
    fun nativeAdsShowInTheTaskListAndOnTheStatisticsScreen() {
        addTask("Buy milk")
        val main = Start.launch(Intent(app, MainActivity::class.java)) as MainActivity
        Start.settle(main, 1500)
        assertTrue(Start.listedTexts(main).contains("Sample ad"))

        main.binding.bottomNavigationView.selectedItemId = R.id.myStatisticsFragment
        Start.settle(main, 1000)
        // The statistics screen's small ad container must be visible and hold the sample ad's
        // text.
        val ad = screen<MyStatisticsFragment>(main).binding.smallAdContainer
        assertEquals(View.VISIBLE, ad.visibility)
        assertTrue(texts(ad).contains("Sample ad"))
    }

    @Test
    fun anAdLoadedOnAReturnIsShownOnTheNextReturnAndThenReloaded() {
        addTask("Buy milk")
        // A new process: the manifest's startup provider starts the process lifecycle (Robolectric creates no providers).
        AttachFileState.isStartHandled = false
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        // Start.launch with the controller kept, to stop and restart the activity as leaving and returning do.
        ShadowChoreographer.setPaused(true)
        // Gives every media source a default MediaInfo, so any player the activity prepares can
        // load.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        Start.settle(controller.get(), 1000)
        val manager = (app as ToDoList).appOpenAdManager
        // One leave and return: pause and stop, a second on the looper clock, then restart, resume
        // and settle; each return is when the manager is asked for an app-open ad.
        fun leaveAndReturn() {
            controller.pause().stop()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // Restarting starts the activity again.
            controller.restart().resume()
            Start.settle(controller.get(), 500)
        }

        leaveAndReturn()
        val ready = manager.appOpenAd!!
        // The first return only loads: the ad has no full-screen callback yet, so it has not been
        // shown.
        assertNull(ready.fullScreenContentCallback)
        leaveAndReturn()
        // The second return shows the ad loaded on the first, which sets the manager's
        // AppOpenAdCallback on it.
        assertTrue(ready.fullScreenContentCallback is AppOpenAdCallback)
        assertFalse(manager.isAdShowing)
        assertNotNull(manager.appOpenAd)
        // Once the ad is dismissed, isAdShowing is false and a new ad takes the place of the shown
        // one.
        assertNotSame(ready, manager.appOpenAd)
    }
}
