package com.sollatra.todolist.ui.main.NotificationAndReminderFragment

import alarm.AlarmHelper
import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.ads.AdManager
import app.billing.AdCallbackHandler
import app.billing.NotificationSettingsStore
import app.datasource.PreferencesDataStore
import billing.BillingRepository
import billing.RevenueCatDataSource
import billingdata.BillingDataStoreOperationsImpl
import billingdata.BillingRemoteConfigOperationsImpl
import com.sollatra.todolist.notification.data.NotificationRepositoryImpl
import com.sollatra.todolist.notification.domain.model.TaskReminderType
import com.sollatra.todolist.ui.main.RingtoneSelection.RingtoneSelectionViewModel
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import notification.data.NotificationDataSourceImpl
import notification.data.ReminderDurations
import notification.data.ReminderTimes
import notification.data.notificationDataStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import source.TaskDataSource
import support.DataLayer
import support.HomeViewModels
import support.RemoteConfigSetup
import themes.usecase.PreferencesHelper
import v4.LocalDataSourceImpl

/**
 * The notification settings and ringtone screens' view models, built as app.di.ViewModelComponent builds them
 * (cases 15 and 19) over the notification settings store, the ad manager and the premium state.
 */
@RunWith(RobolectricTestRunner::class)
class ReminderSettingsViewModelsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var realm: Realm
    private lateinit var home: HomeViewModels
    private lateinit var notifications: NotificationRepositoryImpl
    private lateinit var premium: AlarmHelper

    @Before
    fun open() {
        runBlocking { context.notificationDataStore.edit { it.clear() } }
        realm = DataLayer.openRealm(context)
        val repository = DataLayer.repository(context, realm)
        home = HomeViewModels(context, repository)
        notifications = NotificationRepositoryImpl(
            NotificationDataSourceImpl(context),
            ReminderTimes(RemoteConfigSetup.remoteConfig()),
            LocalDataSourceImpl(realm, context)
        )
        val billing = BillingRepository(
            BillingDataStoreOperationsImpl(context),
            BillingRemoteConfigOperationsImpl(RemoteConfigSetup.remoteConfig()),
            RevenueCatDataSource()
        )
        runBlocking { billing.clearBillingData() }
        premium = AlarmHelper(billing, PreferencesDataStore(context), AdCallbackHandler(TaskDataSource(repository), PreferencesHelper(repository)))
    }

    @After
    fun close() {
        realm.close()
    }

    private fun settings() = NotificationAndReminderViewModel(
        NotificationSettingsStore(notifications), notifications, AdManager(context), premium
    )

    private fun ringtones() = RingtoneSelectionViewModel(
        NotificationSettingsStore(notifications), notifications, AdManager(context), premium
    )

    /** Each kind of ringtone the picker saves comes back in the flow the picker reads for that kind. */
    @Test
    fun eachRingtoneKindIsReadBackForItsOwnList() {
        val picker = ringtones()
        // The defaults: the first notification sound and the first alarm sound.
        home.await { picker.adLoaded.value?.takeIf { picker.ringtoneList.value == 201 && picker.selectedRingtone.value == 101 } }
        assertEquals(101, picker.adLoaded.value)

        picker.saveNotificationRingtone(105)
        picker.saveAlarmRingtone(207)
        picker.saveOtherRingtone(110)
        home.await { picker.adLoaded.value?.takeIf { it == 105 && picker.ringtoneList.value == 207 && picker.selectedRingtone.value == 110 } }

        // A new screen reads the stored choices.
        val again = ringtones()
        home.await { again.adLoaded.value?.takeIf { it == 105 && again.ringtoneList.value == 207 && again.selectedRingtone.value == 110 } }
    }

    /** The snooze and reminder-type choices of the settings screen are stored and shown in its settings model. */
    @Test
    fun snoozeDurationAndReminderTypeChoicesAreStored() {
        val screen = settings()
        val first = home.await { screen.notificationProperties.value }
        assertEquals(TaskReminderType.NOTIFICATION, first.reminderType)

        // The third snooze item (15 minutes) and the second reminder type (alarm), as the dialogs pass them on.
        screen.setSnoozeDuration(ReminderDurations.durations[2])
        screen.setReminderType(TaskReminderType.values()[1])
        val changed = home.await {
            screen.notificationProperties.value?.takeIf { it.snoozeDuration == 900_000L && it.reminderType == TaskReminderType.ALARM }
        }
        assertEquals(900_000L, changed.snoozeDuration)

        screen.setTaskReminderLockScreenSetter(true)
        screen.setNotificationServiceSetter(false)
        home.await { screen.notificationProperties.value?.takeIf { it.isLockScreenReminderActive && !it.addTasksFromNotificationBar } }

        // The daily reminder switch is driven by snoozeEnabled (LockScreenStateJob): it follows the stored state.
        screen.setDailyReminder(true)
        home.await { screen.snoozeEnabled.value?.takeIf { it } }
        screen.setDailyReminder(false)
        home.await { screen.snoozeEnabled.value?.takeIf { !it } }
    }
}
