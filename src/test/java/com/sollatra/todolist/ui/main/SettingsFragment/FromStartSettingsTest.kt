/*
 * Launches the main activity at 360x640dp and switches to the settings tab. Each row is found by
 * walking the view tree for its title, then scrolled into the window before it is tapped. A tap is
 * checked by the navigation destination it reaches, the activity intent it starts, a value read
 * from the repository's flows, or the state seen after the activity restarts. onIo reads those
 * flows off the main thread while pumping the main looper. answer() feeds a permission result back
 * into the activity the way the system's dialog does.
 */
package com.sollatra.todolist.ui.main.SettingsFragment

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.sollatra.todolist.R
import com.sollatra.todolist.Start
import com.sollatra.todolist.ToDoList
import com.sollatra.todolist.premium.ui.PremiumActivity
import com.sollatra.todolist.ui.components.ToDoListSettingsItem
import com.sollatra.todolist.ui.main.MainActivity
import com.sollatra.todolist.ui.themes.ThemeSelectionActivity
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import support.FreshInstall

/**
 * The settings tab from the start, at the start command's size: each row is found by its title as a user finds it,
 * scrolled to, and opens what it names; its switches are kept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class FromStartSettingsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val repository get() = (app as ToDoList).toDoListRepository

    /** A fresh install: the process-wide stores keep nothing from an earlier test. */
    @Before
    fun freshInstall() = FreshInstall.begin(app)

    /** Runs a suspend call off the main thread while the main looper runs what it posts. */
    private fun <T> onIo(block: suspend () -> T): T {
        // Starts the block on the IO dispatcher. Until it completes, the main looper is idled 50
        // ms at a time with a short real sleep, so a call that waits on main-thread work can
        // finish. Blocking the test thread instead would leave that work unrun.
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        // The block has already finished, so await returns at once or rethrows what the block
        // threw.
        return runBlocking { result.await() }
    }

    private fun openSettings(): MainActivity {
        val main = Start.launch(Intent(app, MainActivity::class.java)) as MainActivity
        Start.settle(main, 1000)
        main.binding.bottomNavigationView.selectedItemId = R.id.settingsFragment
        Start.settle(main, 500)
        return main
    }

    /**
     * Takes the last SettingsFragment among the nav host's children, so the latest one wins if
     * more than one is present. binding!! fails once its view is gone.
     */
    private fun settings(main: MainActivity) =
        (main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<SettingsFragment>().last().binding!!

    /**
     * The row of the settings tab that shows this title, scrolled into the window as a user scrolls to it: it is
     * shown, has its icon, and lies inside the window.
     */
    private fun row(main: MainActivity, title: String): View {
        val root = settings(main).root
        val rows = mutableListOf<ToDoListSettingsItem>()
        fun walk(view: View) {
            if (view is ToDoListSettingsItem && view.settingsTitle!!.text.toString() == title) rows.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        // single fails when no row, or more than one row, shows the title.
        val row = rows.single()
        assertTrue("$title is shown", row.isShown)
        assertTrue("$title has its icon", row.settingsImage!!.drawable != null && row.settingsImage!!.width > 0)
        // Asks the row's parents, the scroll view among them, to bring the whole row into view
        // immediately rather than animated.
        row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
        Start.settle(main, 100)
        val place = Rect()
        // Passes only if the row is fully visible after scrolling, with its visible part as tall
        // as the row.
        assertTrue("$title can be scrolled into the window", row.getGlobalVisibleRect(place) && place.height() == row.height)
        return row
    }

    /** Taps the row that shows this title. */
    private fun tap(main: MainActivity, title: String) = row(main, title).performClick()

    @Test
    fun eachRowOpensWhatItNames() {
        // A mail app is installed, for the feedback row.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName("mail.app", "mail.app.Compose"))
        shadowOf(app.packageManager).addIntentFilterForActivity(
            ComponentName("mail.app", "mail.app.Compose"),
            IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("mailto"); addCategory(Intent.CATEGORY_DEFAULT) }
        )
        val main = openSettings()
        // Titles and destination ids are paired by position, so both lists must stay in the same
        // order.
        val screens = listOf(
            "Starred tasks", "Manage categories", "Help us translate", "Widgets", "Backup and restore",
            "Notifications and reminders"
        ).zip(
            listOf(
                R.id.starTasksFragment, R.id.manageCategoriesFragment2, R.id.helpUsTranslateFragment, R.id.widgetAddFragment,
                R.id.backUpRestoreFragment, R.id.notificationAndReminderFragment
            )
        )
        for ((title, destination) in screens) {
            tap(main, title)
            Start.settle(main, 300)
            assertEquals(destination, main.navController.currentDestination!!.id)
            // Popping back returns to the settings tab, so the next title is looked up there.
            main.navController.popBackStack()
            Start.settle(main, 300)
        }

        fun started(title: String): Intent {
            tap(main, title)
            // Returns the intent started by the tap, as Start.settle gives it; !! fails when
            // nothing was started.
            return Start.settle(main, 300)!!
        }
        // The upgrade row is shown to a free user, says what it does and has room to be tapped.
        val upgrade = settings(main).upgradeToProContainer
        assertTrue(upgrade.isShown && upgrade.height > 0)
        // The earlier row lookups scrolled down, so the list goes back to the top before the
        // upgrade row's visibility is checked.
        settings(main).root.findViewById<NestedScrollView>(R.id.settings_scroll)!!.scrollTo(0, 0)
        Start.settle(main, 100)
        assertTrue(upgrade.getGlobalVisibleRect(Rect()))
        assertEquals(listOf("Upgrade to Premium"), texts(upgrade))
        upgrade.performClick()
        assertEquals(PremiumActivity::class.java.name, Start.settle(main, 300)!!.component!!.className)
        assertEquals(ThemeSelectionActivity::class.java.name, started("Theme").component!!.className)
        assertEquals("market://details?id=${app.packageName}", started("Rate us").dataString)
        val share = started("Share the app")
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val shared = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=com.sollatra.todolist"))
        assertEquals(app.getString(R.string.privacy_policy_url), started("Privacy policy").dataString)
        val mail = started("Send feedback")
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(listOf("feedback@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        // The last row can be scrolled to.
        row(main, "Version 1.5.6")
    }

    /**
     * Collects texts depth-first. A TextView, including its subclasses, gives its own text, and
     * any other leaf gives nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun completionSoundSwitchIsKeptAcrossARestartOfTheScreen() {
        val main = openSettings()
        val sound = settings(main).taskCompletionToneContainer.settingsSwitch!!
        // On by default after a fresh install. The tap turns it off, and the stored value read
        // through getPremiumFlag() follows.
        assertTrue(sound.isChecked)
        tap(main, "Sound when a task is done")
        Start.settle(main, 300)
        assertFalse(onIo { repository.getPremiumFlag().first() })

        main.finish()
        val again = openSettings()
        assertFalse(settings(again).taskCompletionToneContainer.settingsSwitch!!.isChecked)
    }

    /** The system's answer to the app's last permission request, as its permission dialog sends it back. */
    private fun answer(main: MainActivity, granted: Boolean) {
        val request = shadowOf(main).lastRequestedPermission
        // Granting in the shadow first means the app's later permission checks see the same answer
        // that the result carries.
        if (granted) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // These are the keys androidx's permission-request contract reads for names and results.
        // Every requested permission gets the same result.
        val data = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(request.requestedPermissions.size) { result })
        // Calls the activity's dispatchActivityResult by reflection with the permission-request
        // key and the request code. This routes the result to the launcher that asked, as happens
        // after the system dialog closes.
        ReflectionHelpers.callInstanceMethod<Unit>(
            main, "dispatchActivityResult", from(String::class.java, "@android:requestPermissions:"),
            from(Int::class.javaPrimitiveType, request.requestCode), from(Int::class.javaPrimitiveType, Activity.RESULT_OK),
            from(Intent::class.java, data), from(String::class.java, "permission dialog")
        )
        Start.settle(main, 300)
    }

    /** Turning calendar sync on asks for the calendar: denied, the switch goes back off; granted, it is kept on. */
    @Test
    fun calendarSyncAsksForTheCalendarPermission() {
        val main = openSettings()
        val row = row(main, "Sync with phone calendar") as ToDoListSettingsItem
        assertFalse(row.settingsSwitch!!.isChecked)

        row.performClick()
        Start.settle(main, 300)
        assertEquals(listOf(Manifest.permission.READ_CALENDAR), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        answer(main, granted = false)
        assertFalse(row.settingsSwitch!!.isChecked)
        // The stored flag read through isTrialActive() follows the switch: false after the denial,
        // true after the grant.
        assertFalse(onIo { repository.isTrialActive().first() })

        row.performClick()
        Start.settle(main, 300)
        answer(main, granted = true)
        assertTrue(row.settingsSwitch!!.isChecked)
        assertTrue(onIo { repository.isTrialActive().first() })

        main.finish()
        assertTrue(settings(openSettings()).syncSystemCalendarContainer.settingsSwitch!!.isChecked)
    }
}
