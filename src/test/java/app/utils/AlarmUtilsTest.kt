/*
 * Checks scheduleAlarm against a shadowed AlarmManager and checks formatTime against a Calendar
 * time.
 */
package app.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AlarmUtilsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    private val intent = PendingIntent.getBroadcast(context, 1, Intent("test"), PendingIntent.FLAG_IMMUTABLE)

    @Test
    fun alarmIsSetOnlyBetweenNowAndTheHorizonOfItsRepeat() {
        // For "hourly", a time two days ahead is set exactly as given and a time four days ahead
        // is not set at all. For "daily", a past time is not set either.
        val inTwoDays = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(2)
        scheduleAlarm(inTwoDays, alarmManager, intent, "hourly")
        assertEquals(inTwoDays, shadowOf(alarmManager).nextScheduledAlarm!!.triggerAtTime)

        // Cancelling first makes the next null check depend on the new call alone.
        alarmManager.cancel(intent)
        scheduleAlarm(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(4), alarmManager, intent, "hourly")
        assertNull(shadowOf(alarmManager).nextScheduledAlarm)

        scheduleAlarm(System.currentTimeMillis() - 1000, alarmManager, intent, "daily")
        assertNull(shadowOf(alarmManager).nextScheduledAlarm)
    }

    @Test
    fun formatTimeGivesHoursAndMinutes() {
        // Month 0 is January in Calendar, and the hour and minute are expected zero-padded to two
        // digits.
        val calendar = java.util.Calendar.getInstance().apply { set(2026, 0, 5, 7, 9) }
        assertEquals("07:09", formatTime(calendar.timeInMillis))
    }
}
