/*
 * Launches MainActivity before each test, then navigates its NavController straight to a
 * destination with arguments and checks the fragment shown: the ringtone picker's list and tick
 * for each sound type, and the permission sheet's rows against what the app holds. open navigates,
 * settles the activity and takes the single fragment of the requested type from the
 * NavHostFragment's children, so a screen must be popped before the same destination is opened
 * again.
 */
package com.sollatra.todolist.ui.main.SettingsFragment

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.sollatra.todolist.R
import com.sollatra.todolist.Start
import com.sollatra.todolist.domain.enums.RingtoneNames
import com.sollatra.todolist.ui.components.ToDoListPermissionItem
import com.sollatra.todolist.ui.dialogs.NotificationPermissionsDialogFragment.NotificationPermissionsDialogFragment
import com.sollatra.todolist.ui.main.MainActivity
import com.sollatra.todolist.ui.main.RingtoneSelection.RingtoneSelectionFragment
import com.sollatra.todolist.ui.main.RingtoneSelection.selectedRingtone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/**
 * The settings screens as the program shows them: the main activity's navigation opens the ringtone picker and the
 * permissions sheet of the notification settings.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var main: MainActivity

    @Before
    fun openMain() {
        main = Start.launch(Intent(app, MainActivity::class.java)) as MainActivity
        Start.settle(main, 1000)
    }

    /**
     * bundleOf turns the pairs into the destination's arguments; single() fails unless the host
     * shows exactly one fragment of type T.
     */
    private inline fun <reified T : Fragment> open(destination: Int, vararg args: Pair<String, Any?>): T {
        main.navController.navigate(destination, bundleOf(*args))
        Start.settle(main, 1000)
        val host = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        return host.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** The alarm picker lists the alarm sounds with the stored one ticked; a tap ticks and stores the tapped one. */
    @Test
    fun alarmPickerListsAlarmSoundsAndTicksTheChosenOne() {
        val picker = open<RingtoneSelectionFragment>(R.id.ringtoneSelectionFragment, "ringtoneType" to "alarm")
        assertTrue(picker.ringtoneList.all { it.type == "alarm" })
        assertEquals(RingtoneNames.DEFAULT_ALARM, picker.ringtoneList.first())
        assertEquals(listOf(RingtoneNames.DEFAULT_ALARM), picker.ringtoneList.filter { it.selectedRingtone })

        // Index 3 selects the fourth sound in the picker's list; only that one may then be ticked.
        RingtoneSelectionFragment.playRingtone(picker, picker.ringtoneList, 3)
        val tapped = picker.ringtoneList[3]
        assertEquals(listOf(tapped), picker.ringtoneList.filter { it.selectedRingtone })
        Start.settle(main, 500)
        // After settling, the view model's value holds the tapped sound's id, the choice that is
        // kept.
        assertEquals(tapped.id, picker.viewModel.ringtoneList.value)

        // The picker for other notifications lists the notification sounds, with its own stored choice.
        main.navController.popBackStack()
        // The previous picker was popped first, so the host holds one picker when this opens; the
        // type argument other gives notification sounds.
        val other = open<RingtoneSelectionFragment>(R.id.ringtoneSelectionFragment, "ringtoneType" to "other")
        assertTrue(other.ringtoneList.all { it.type == "notification" })
        assertEquals(listOf(RingtoneNames.DEFAULT_NOTIFICATION), other.ringtoneList.filter { it.selectedRingtone })
    }

    /** A permission the app holds shows as a greyed, ticked row; a missing one stays a row to tap. */
    @Test
    fun permissionRowsShowWhatIsGranted() {
        // Notifications granted, battery optimisation ignored, overlays refused: two rows must
        // read as granted and one as still open.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowSettings.setCanDrawOverlays(false)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)

        val sheet = open<NotificationPermissionsDialogFragment>(R.id.notificationPermissionsDialogFragment)
        val rows = sheet.binding!!
        assertGranted(rows.notificationPermission)
        assertGranted(rows.ignoreBatteryOptimization)
        // The missing permission's row stays enabled, hides its grant icon and keeps a click
        // listener.
        assertTrue(rows.displayOverOtherApps.isEnabled)
        assertEquals(View.GONE, rows.displayOverOtherApps.permissionGrantStatusIcon!!.visibility)
        assertTrue(rows.displayOverOtherApps.hasOnClickListeners())
        assertFalse(Settings.canDrawOverlays(app))
    }

    /**
     * A granted row is disabled, shows the grant icon and has no click listener, so a tap on it
     * does nothing.
     */
    private fun assertGranted(row: ToDoListPermissionItem) {
        assertFalse(row.isEnabled)
        assertEquals(View.VISIBLE, row.permissionGrantStatusIcon!!.visibility)
        assertFalse(row.hasOnClickListeners())
    }
}
