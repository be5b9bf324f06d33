package com.sollatra.todolist.ui.main.SettingsFragment

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.sollatra.todolist.R
import com.sollatra.todolist.Start
import com.sollatra.todolist.ToDoList
import com.sollatra.todolist.databinding.FragmentSettingsBinding
import com.sollatra.todolist.premium.ui.PremiumActivity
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

/** The settings tab from the start: each row opens what it names, and its switches are kept. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class FromStartSettingsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val repository get() = (app as ToDoList).toDoListRepository

    /** A fresh install: the process-wide stores keep nothing from an earlier test. */
    @Before
    fun freshInstall() = FreshInstall.begin(app)

    /** Runs a suspend call off the main thread while the main looper runs what it posts. */
    private fun <T> onIo(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        return runBlocking { result.await() }
    }

    private fun openSettings(): MainActivity {
        val main = Start.launch(Intent(app, MainActivity::class.java)) as MainActivity
        Start.settle(main, 1000)
        main.binding.bottomNavigationView.selectedItemId = R.id.settingsFragment
        Start.settle(main, 500)
        return main
    }

    private fun settings(main: MainActivity) =
        (main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .childFragmentManager.fragments.filterIsInstance<SettingsFragment>().last().binding!!

    @Test
    fun eachRowOpensWhatItNames() {
        // A mail app is installed, for the feedback row.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName("mail.app", "mail.app.Compose"))
        shadowOf(app.packageManager).addIntentFilterForActivity(
            ComponentName("mail.app", "mail.app.Compose"),
            IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("mailto"); addCategory(Intent.CATEGORY_DEFAULT) }
        )
        val main = openSettings()
        val screens = listOf<(FragmentSettingsBinding) -> View>(
            { it.starTaskContainer }, { it.categoryContainer }, { it.helpUsTranslateContainer }, { it.widgetContainer },
            { it.accountSyncContainer }, { it.notificationReminderContainer }
        ).zip(
            listOf(
                R.id.starTasksFragment, R.id.manageCategoriesFragment2, R.id.helpUsTranslateFragment, R.id.widgetAddFragment,
                R.id.backUpRestoreFragment, R.id.notificationAndReminderFragment
            )
        )
        for ((row, destination) in screens) {
            row(settings(main)).performClick()
            Start.settle(main, 300)
            assertEquals(destination, main.navController.currentDestination!!.id)
            main.navController.popBackStack()
            Start.settle(main, 300)
        }

        fun started(row: (FragmentSettingsBinding) -> View): Intent {
            row(settings(main)).performClick()
            return Start.settle(main, 300)!!
        }
        assertEquals(View.VISIBLE, settings(main).upgradeToProContainer.visibility)
        assertEquals(PremiumActivity::class.java.name, started { it.upgradeToProContainer }.component!!.className)
        assertEquals(ThemeSelectionActivity::class.java.name, started { it.themeContainer }.component!!.className)
        assertEquals("market://details?id=${app.packageName}", started { it.rateUsContainer }.dataString)
        val share = started { it.shareAppContainer }
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val shared = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=com.sollatra.todolist"))
        assertEquals(app.getString(R.string.privacy_policy_url), started { it.privacyPolicyContainer }.dataString)
        val mail = started { it.feedbackContainer }
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(listOf("feedback@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test
    fun completionSoundSwitchIsKeptAcrossARestartOfTheScreen() {
        val main = openSettings()
        val sound = settings(main).taskCompletionToneContainer.settingsSwitch!!
        assertTrue(sound.isChecked)
        settings(main).taskCompletionToneContainer.performClick()
        Start.settle(main, 300)
        assertFalse(onIo { repository.getPremiumFlag().first() })

        main.finish()
        val again = openSettings()
        assertFalse(settings(again).taskCompletionToneContainer.settingsSwitch!!.isChecked)
    }

    /** The system's answer to the app's last permission request, as its permission dialog sends it back. */
    private fun answer(main: MainActivity, granted: Boolean) {
        val request = shadowOf(main).lastRequestedPermission
        if (granted) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        val data = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(request.requestedPermissions.size) { result })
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
        val row = settings(main).syncSystemCalendarContainer
        assertFalse(row.settingsSwitch!!.isChecked)

        row.performClick()
        Start.settle(main, 300)
        assertEquals(listOf(Manifest.permission.READ_CALENDAR), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        answer(main, granted = false)
        assertFalse(row.settingsSwitch!!.isChecked)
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
