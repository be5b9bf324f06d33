/*
 * Checks that every notification setting written through NotificationRepositoryImpl comes back
 * from its own observer, and that NotificationSettingsStore's combined properties flow shows the
 * same values. Each test starts from a cleared notification DataStore and a newly opened Realm, so
 * the first properties read shows only defaults. Writes are suspend calls run inside runBlocking.
 * Each read takes the first value of its flow, so it sees what the writes before it stored.
 */
package com.sollatra.todolist.notification.data

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.billing.NotificationSettingsStore
import com.sollatra.todolist.notification.domain.model.TaskReminderType
import com.sollatra.todolist.notification.domain.model.ToDoNotificationPropertiesDataModel
import io.realm.Realm
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import notification.data.NotificationDataSourceImpl
import notification.data.ReminderTimes
import notification.data.notificationDataStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.DataLayer
import support.RemoteConfigSetup
import v4.LocalDataSourceImpl

@RunWith(RobolectricTestRunner::class)
class NotificationRepositoryImplTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var realm: Realm
    private lateinit var repository: NotificationRepositoryImpl

    /** The repository as the app's graph (app.di.AppComponent, ids 14 to 16) builds it. */
    @Before
    fun open() {
        // Clearing the store before anything reads it makes the defaults asserted first hold,
        // whatever an earlier test in the same process wrote.
        runBlocking { context.notificationDataStore.edit { it.clear() } }
        realm = DataLayer.openRealm(context)
        repository = NotificationRepositoryImpl(
            NotificationDataSourceImpl(context),
            ReminderTimes(RemoteConfigSetup.remoteConfig()),
            LocalDataSourceImpl(realm, context)
        )
    }

    @After
    fun close() {
        // Closes the Realm that open created for this test, so each test gets its own.
        realm.close()
    }

    /** Each notification setting is read back by its own observer and in the properties that reminders read. */
    @Test
    fun eachSettingIsReadBackByItsObserver() = runBlocking {
        val properties = NotificationSettingsStore(repository)
        // With nothing stored, the properties are the defaults: NOTIFICATION, ringtones 101, 201
        // and 101, false, true, and a 300000 ms snooze, which is five minutes.
        assertEquals(
            ToDoNotificationPropertiesDataModel(TaskReminderType.NOTIFICATION, 101, 201, 101, false, true, 300_000L),
            properties.getNotificationProperties().first()
        )

        repository.setReminderType(TaskReminderType.ALARM)
        repository.setNotificationTaskRingtone(105)
        repository.setAlarmTaskRingtone(207)
        repository.setOtherNotificationRingtone(109)
        repository.setSnoozeDuration(900_000L)
        repository.setDailyReminderEnabled(false)
        repository.setTaskReminderOnLockScreen(true)
        repository.setNotificationBarEnabled(true)
        // Every setting is read only after all eight writes, so a setter that wrote over another
        // setting's value would show up as a wrong value here.
        assertEquals(TaskReminderType.ALARM, repository.observeReminderType().first())
        assertEquals(105, repository.notificationTaskRingtones().first())
        assertEquals(207, repository.alarmTaskRingtones().first())
        assertEquals(109, repository.otherNotificationRingtones().first())
        assertEquals(900_000L, repository.observeSnoozeDuration().first())
        assertEquals(false, repository.getDailyReminderState().first())
        assertEquals(true, repository.observeLockScreenTaskReminderActive().first())
        assertEquals(true, repository.observeAddTasksFromNotificationBar().first())
        // No setter for the daily reminder ringtone is called, so it still reads 0 after all the
        // other changes.
        assertEquals(0, repository.getDailyReminderRingtone().first())

        // The three switches again with another pattern, so no two of them always hold the same value.
        repository.setDailyReminderEnabled(true)
        repository.setNotificationBarEnabled(false)
        // The lock-screen switch is not written again, so it keeps the true from the first round
        // while the bar flips to false.
        assertEquals(true, repository.getDailyReminderState().first())
        assertEquals(true, repository.observeLockScreenTaskReminderActive().first())
        assertEquals(false, repository.observeAddTasksFromNotificationBar().first())

        // The expected values are the last ones written: ALARM, ringtones 105, 207 and 109, and a
        // 900000 ms snooze (fifteen minutes), with the two switches as the second round of writes
        // left them.
        assertEquals(
            ToDoNotificationPropertiesDataModel(TaskReminderType.ALARM, 105, 207, 109, true, false, 900_000L),
            properties.getNotificationProperties().first()
        )
    }
}
