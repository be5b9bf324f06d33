/*
 * Launches the main activity under Robolectric, opens the notification and reminder screen from
 * the settings tab, and checks that each setting changes what the app does and survives a restart
 * of the activity. Each test starts from FreshInstall with notifications granted and exact alarms
 * allowed, so the first start sets its daily alarms and starts the quick-add service. Alarms,
 * started and stopped services and dialogs are read from Robolectric shadows. Ringtone picks are
 * checked against the picker's preview player and the alarm screen's MediaPlayer.
 */
package com.sollatra.todolist.ui.main.NotificationAndReminderFragment

import android.Manifest
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Application
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.media.MediaPlayer
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.ui.adapters.RingtoneAdapter
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.sollatra.todolist.R
import com.sollatra.todolist.Start
import com.sollatra.todolist.databinding.FragmentNotificationAndReminderBinding
import com.sollatra.todolist.notification.NotificationActivity
import com.sollatra.todolist.domain.enums.RingtoneNames
import com.sollatra.todolist.premium.ui.PremiumActivity
import com.sollatra.todolist.service.ForegroundService
import com.sollatra.todolist.ui.components.ToDoListPreferenceItem
import com.sollatra.todolist.ui.main.MainActivity
import com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragment
import com.sollatra.todolist.ui.main.RingtoneSelection.RingtoneSelectionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import support.FreshInstall

/** The notification and reminder settings from the start (settings tab): each is kept and takes effect; ringtones. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class FromStartRemindersTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java)!!)

    /** A fresh install: the process-wide stores keep nothing from an earlier test. */
    @Before
    fun freshInstall() {
        FreshInstall.begin(app)
        // Both are set before any start, so the app sees the notification permission granted and
        // exact alarms allowed from its first launch.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    private fun start(): MainActivity {
        val main = Start.launch(Intent(app, MainActivity::class.java)) as MainActivity
        Start.settle(main, 1000)
        return main
    }

    /** Settings tab, then its notifications and reminders row. */
    private fun openReminders(main: MainActivity): FragmentNotificationAndReminderBinding {
        // Switching the tab and clicking the row each need a settle before the next screen's
        // fragment can be looked up. binding!! throws if that fragment has no view yet.
        main.binding.bottomNavigationView.selectedItemId = R.id.settingsFragment
        Start.settle(main, 300)
        screen<SettingsFragment>(main).binding!!.notificationReminderContainer.performClick()
        Start.settle(main, 500)
        return screen<NotificationAndReminderFragment>(main).binding!!
    }

    private inline fun <reified T : Fragment> screen(main: MainActivity): T = Start.screen(main)

    /** The daily reminders the main screen sets on each start (the evening and the morning one). */
    private fun dailyAlarms() = alarms.scheduledAlarms.mapNotNull { shadowOf(it.operation).savedIntent.action }
        .filter { it == "THE_REMINDER" || it == "MORNING" }.sorted()

    /**
     * Drains Robolectric's queue of started services until it returns null, so each call sees only
     * the starts made since the previous call. The asserts apply distinct() because the same
     * service may be started more than once.
     */
    private fun startedServices() = generateSequence { shadowOf(app).nextStartedService }.map { it.component!!.className }.toList()

    @Test
    fun dailyReminderAndQuickAddAreKeptAndTakeEffectOnTheNextStart() {
        val main = start()
        // The names are sorted so the order of scheduling doesn't matter: MORNING sorts before
        // THE_REMINDER.
        assertEquals(listOf("MORNING", "THE_REMINDER"), dailyAlarms())
        // This first call also empties the queue, so the check after the restart sees only that
        // start's services.
        assertEquals(listOf(ForegroundService::class.java.name), startedServices().distinct())
        // The host lists the quick-add service as running.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(
            listOf(ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, ForegroundService::class.java) })
        )
        val rows = openReminders(main)
        assertTrue(rows.dailyReminderState.settingsSwitch!!.isChecked)
        assertTrue(rows.addTasksFromNotificationBar.settingsSwitch!!.isChecked)

        // Each click flips its switch. Turning quick add off stops the running service, which is
        // then read from the stopped-service queue.
        rows.dailyReminderState.performClick()
        rows.addTasksFromNotificationBar.performClick()
        Start.settle(main, 300)
        assertEquals(ForegroundService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(emptyList())

        // The next start sets no daily reminder and leaves the service off.
        main.finish()
        // This is a new activity in the same process, so the switches are read back from what the
        // app stored, not from the old screen.
        val again = start()
        assertEquals(emptyList<String>(), dailyAlarms())
        assertEquals(emptyList<String>(), startedServices())
        val kept = openReminders(again)
        assertFalse(kept.dailyReminderState.settingsSwitch!!.isChecked)
        assertFalse(kept.addTasksFromNotificationBar.settingsSwitch!!.isChecked)

        // Quick add back on starts the service at once.
        kept.addTasksFromNotificationBar.performClick()
        Start.settle(again, 300)
        // The queue was drained right after the restart, so this start comes only from the click.
        assertEquals(listOf(ForegroundService::class.java.name), startedServices().distinct())
    }

    /**
     * Each call fetches the most recently shown dialog, so once one dialog is confirmed, the next
     * call finds the one opened by the following click.
     */
    private fun latestAlert() = ShadowDialog.getLatestDialog() as AlertDialog

    /** The snooze and reminder-type dialogs store the choice; the lock-screen reminder is for premium users. */
    @Test
    fun snoozeReminderTypeAndLockScreenChoicesAreKept() {
        val main = start()
        val rows = openReminders(main)
        assertEquals("5 min", rows.snoozeTaskReminder.settingsSummary!!.text.toString())

        rows.snoozeTaskReminder.performClick()
        // Item 2 is the third snooze entry, whose summary reads 15 min once confirmed. Item 1 of
        // the reminder-type list is the alarm entry.
        latestAlert().listView.performItemClick(null, 2, 2)
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        rows.taskReminderTypeItem.performClick()
        latestAlert().listView.performItemClick(null, 1, 1)
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Alarms show over other apps: the settings screen for that permission opens.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Start.settle(main, 300)!!.action)
        // The first settle returned the overlay-permission intent; this one lets the screen update
        // its summaries.
        Start.settle(main, 300)
        assertEquals("15 min", rows.snoozeTaskReminder.settingsSummary!!.text.toString())
        assertEquals(app.getString(R.string.alarm), rows.taskReminderTypeItem.settingsSummary!!.text.toString())

        // A free user's tap on the lock-screen reminder opens the paywall and leaves it off.
        rows.screenLockTaskReminder.performClick()
        // The value Start.settle returns is read as the intent started meanwhile, here the
        // paywall's.
        assertEquals(PremiumActivity::class.java.name, Start.settle(main, 300)!!.component!!.className)
        assertFalse(rows.screenLockTaskReminder.settingsSwitch!!.isChecked)

        main.finish()
        val kept = openReminders(start())
        assertEquals("15 min", kept.snoozeTaskReminder.settingsSummary!!.text.toString())
        assertEquals(app.getString(R.string.alarm), kept.taskReminderTypeItem.settingsSummary!!.text.toString())
        assertFalse(kept.screenLockTaskReminder.settingsSwitch!!.isChecked)
    }

    /** Opens a ringtone row's picker, taps the given entry and goes back; returns the entry. */
    private fun choose(main: MainActivity, row: ToDoListPreferenceItem, position: Int): RingtoneNames {
        row.performClick()
        Start.settle(main, 500)
        val picker = screen<RingtoneSelectionFragment>(main)
        val recycler = picker.binding!!.ringtoneRecycler
        // The list is scrolled first so the row at that position is laid out.
        // findViewHolderForAdapterPosition returns null for a row that isn't laid out, and the
        // cast would then fail.
        recycler.scrollToPosition(position)
        Start.settle(main, 200)
        (recycler.findViewHolderForAdapterPosition(position) as RingtoneAdapter.RingtoneViewHolder).binding.ringtoneContainer.performClick()
        Start.settle(main, 300)
        // The entry is read from the picker's own list at the tapped position, so the test keeps
        // no list of its own.
        val chosen = picker.ringtoneList[position]
        // The tapped sound plays as a preview.
        assertTrue(picker.player.playWhenReady)
        // getIdentifier finds the raw resource named by the entry's sourceName and gives 0 when
        // there is none. The preview's URI must be built from that id.
        val sound = app.resources.getIdentifier(chosen.sourceName, "raw", app.packageName)
        assertEquals(RawResourceDataSource.buildRawResourceUri(sound), picker.player.currentMediaItem!!.localConfiguration!!.uri)
        // The toolbar's back button returns to the reminder screen so the next row can be clicked.
        picker.binding!!.ringtoneSelectionToolbar.backButton!!.performClick()
        Start.settle(main, 500)
        return chosen
    }

    @Test
    fun eachRingtoneChoicePlaysAPreviewAndIsKept() {
        val main = start()
        val rows = openReminders(main)
        val notification = choose(main, rows.notificationRingTone, 3)
        // The reminder screen's binding is looked up again after each return from the picker
        // instead of being reused from rows. This way each click goes to the screen now shown.
        val alarm = choose(main, screen<NotificationAndReminderFragment>(main).binding!!.alarmRingTone, 4)
        val other = choose(main, screen<NotificationAndReminderFragment>(main).binding!!.reminderRingTone, 5)
        // The notification and other-reminder rows give notification sounds, and the alarm row
        // gives an alarm sound.
        assertEquals(listOf("notification", "alarm", "notification"), listOf(notification.type, alarm.type, other.type))

        main.finish()
        val kept = openReminders(start())
        assertEquals(notification.key, kept.notificationRingTone.settingsSummary!!.text.toString())
        assertEquals(alarm.key, kept.alarmRingTone.settingsSummary!!.text.toString())
        assertEquals(other.key, kept.reminderRingTone.settingsSummary!!.text.toString())

        // A task's alarm screen plays the chosen alarm sound.
        val screen = Start.launch(Intent(app, NotificationActivity::class.java)) as NotificationActivity
        Start.settle(screen, 500)
        // The activity's private mediaPlayer field is read by reflection to reach its shadow.
        val playing = shadowOf(ReflectionHelpers.getField<MediaPlayer>(screen, "mediaPlayer"))
        assertEquals(ShadowMediaPlayer.State.STARTED, playing.state)
        val sound = app.resources.getIdentifier(alarm.sourceName, "raw", app.packageName)
        // The alarm screen plays from an android.resource URI that holds the numeric raw id, so
        // the comparison uses the id looked up just above, not the name.
        assertEquals(DataSource.toDataSource("android.resource://${app.packageName}/$sound"), playing.dataSource)
    }
}
