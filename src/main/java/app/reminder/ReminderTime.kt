/*
 * Turns stored reminder hours into alarm times in the device's default time zone, which
 * Calendar.getInstance uses.
 */
package app.reminder

import java.util.Calendar

/**
 * The next moment at the given hour of the day (the reminder times are hours, e.g. 21): today if that is still ahead,
 * else tomorrow, so a reminder set after its hour is not fired at once.
 */
fun nextReminderTime(hour: Int): Long {
    val calendar = Calendar.getInstance()
    calendar[Calendar.HOUR_OF_DAY] = hour
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    // For example, called at 22:10 with hour 21, today's 21:00 is past, so 21:00 tomorrow is
    // returned; with <=, an hour equal to the current moment also moves to tomorrow.
    if (calendar.timeInMillis <= System.currentTimeMillis()) calendar.add(Calendar.DATE, 1)
    return calendar.timeInMillis
}

/**
 * A reminder time as [hour, minute]; the stored times are whole hours.
 */
fun reminderTimeParts(time: Int): List<Int> = listOf(time, 0)
