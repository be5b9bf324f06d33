/*
 * Formats epoch times as clock text and hands one-shot alarms to AlarmManager. scheduleAlarm sets
 * a window from now that depends on the repeat kind, and it registers only a time strictly inside
 * that window. Any other time is dropped without notice.
 */
package app.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.os.Build
import android.util.Log
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Uses 24-hour HH:mm in the device's default locale and time zone.
 */
fun formatTime(milliseconds: Long): String {
    val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
    val calender = Calendar.getInstance()
    calender.timeInMillis = milliseconds
    return sdf.format(calender.time)
}

fun scheduleAlarm(millis: Long, alarmManager: AlarmManager, alarmIntent: PendingIntent, repeat: String?) {
    val calendar = Calendar.getInstance()
    // The window ends 14 days out for noRepeat and template, 3 days for hourly, 20 days for daily,
    // 6 months for monthly and 27 months for yearly. Any other value, including null, gives 31
    // days, so a daily alarm 21 days away is skipped.
    when (repeat) {
        "noRepeat", "template" -> {
            calendar.add(Calendar.DATE, 14)
        }

        "hourly" -> {
            calendar.add(Calendar.DATE, 3)
        }

        "daily" -> {
            calendar.add(Calendar.DATE, 20)
        }

        "monthly" -> {
            calendar.add(Calendar.MONTH, 6)
        }

        "yearly" -> {
            calendar.add(Calendar.MONTH, 27)
        }

        else -> calendar.add(Calendar.DATE, 31)
    }

    if (millis > System.currentTimeMillis() && millis < calendar.timeInMillis) {
        try {
            // From API 31 the exact call needs the exact-alarm grant. Without it the inexact set
            // is used, so the alarm may fire late.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                alarmManager.set(AlarmManager.RTC_WAKEUP, millis, alarmIntent)
            } else {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    millis,
                    alarmIntent,
                )
            }
        } catch (exception: Exception) {
            // Failures are only logged, and the caller is not told.
            Log.e("Error", "Error ${exception.message}")
        }
    }
}
