/*
 * Turns task timing data into display strings: reminder times, repeat labels and HH:mm times, or
 * the localized "no" string when the feature is off. formatReminders works out each reminder's
 * clock time from the task's hour and minute and joins the results with commas. formatDateTime is
 * the shared time formatter that formatTime and timeFormat build on. Both SimpleDateFormat
 * instances are created once, with the default locale, when the object is first used.
 */
package app.helpers

import com.sollatra.todolist.domain.models.MyTime
import android.content.Context
import com.sollatra.todolist.R
import com.sollatra.todolist.domain.models.Repeat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateFormatter {
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    private val dateTimeFormat = SimpleDateFormat("dd MMM HH:mm", Locale.getDefault())

    fun formatReminders(
        reminders: ArrayList<Int>,
        isRemindersEnabled: Boolean,
        taskDateTime: Date,
        context: Context
    ): String {
        var remindersString = ""
        // The count starts at the full list size and drops by one for each formatted reminder. A
        // comma follows a reminder only while this count is still above zero.
        var remindersToProcess = reminders.size
        val calendar = Calendar.getInstance()
        calendar.time = taskDateTime
        val taskHour = calendar[Calendar.HOUR_OF_DAY]
        val taskMinute = calendar[Calendar.MINUTE]
        if (isRemindersEnabled) {
            for (reminder in reminders) {
                // Entries of -1 are skipped. Values under 1000 are minutes before the task, and
                // 1440 and 2880 mean one and two days before. Any other value adds nothing.
                if (reminder.toInt() != -1) {
                    if (reminder < 1000) {
                        val reminderCalendar = Calendar.getInstance().apply {
                            // The time is counted back in minutes and set on today's date. For a
                            // task at 10:15 with a 30-minute reminder, the hour drops to 9 and the
                            // minute becomes 60 - (30 - 15) = 45, shown as 09:45.
                            val hour = if (taskMinute >= reminder) taskHour else taskHour - 1
                            val minute =
                                if (taskMinute >= reminder) taskMinute - reminder else 60 - (reminder - taskMinute)
                            set(Calendar.HOUR_OF_DAY, hour)
                            set(Calendar.MINUTE, minute)
                        }
                        remindersString += timeFormat.format(reminderCalendar.time)
                        remindersToProcess--
                        if (remindersToProcess > 0) remindersString += ", "
                    } else if (reminder == 1440) {
                        // This steps one day back from the task's own date, keeping the task's
                        // time, and formats it with day and month. A task at 08:00 gives the
                        // previous day at 08:00.
                        val daysBefore = Calendar.getInstance().apply {
                            time = taskDateTime
                            set(Calendar.HOUR_OF_DAY, taskHour)
                            set(Calendar.MINUTE, taskMinute)
                            add(
                                Calendar.DATE,
                                -1
                            )
                        }
                        remindersString += dateTimeFormat.format(daysBefore.time)
                        remindersToProcess--
                        if (remindersToProcess > 0) remindersString += ", "
                    } else if (reminder == 2880) {
                        // This works like the 1440 case but steps two days back.
                        val daysBefore = Calendar.getInstance().apply {
                            time = taskDateTime
                            set(Calendar.HOUR_OF_DAY, taskHour)
                            set(Calendar.MINUTE, taskMinute)
                            add(
                                Calendar.DATE,
                                -2
                            )
                        }
                        remindersString += dateTimeFormat.format(daysBefore.time)
                        remindersToProcess--
                        if (remindersToProcess > 0) remindersString += ", "
                    }
                }
            }
        } else {
            // When reminders are disabled, the list is ignored and the R.string.no text is
            // returned.
            remindersString = context.getString(R.string.no)
        }
        return remindersString
    }

    /**
     * Only the five known repeatType strings map to their own labels. Any other type, or a repeat
     * that is not set, gives the no-repeat label.
     */
    fun getRepeatLabel(repeat: Repeat, context: Context): String {
        return if (repeat.isRepeatSet) {
            when (repeat.repeatType) {
                "hourly" -> context.getString(R.string.hourly_repeat)
                "daily" -> context.getString(R.string.daily_repeat)
                "weekly" -> context.getString(R.string.weekly_repeat)
                "monthly" -> context.getString(R.string.monthly_repeat)
                "yearly" -> context.getString(R.string.yearly_repeat)
                else -> context.getString(R.string.no_repeat)
            }
        } else {
            context.getString(R.string.no_repeat)
        }
    }

    /**
     * A disabled time shows the R.string.no text instead of an HH:mm value.
     */
    fun formatDateTime(dateTime: Date, isEnabled: Boolean, context: Context): String {
        return if (isEnabled) {
            timeFormat.format(dateTime)
        } else {
            context.getString(R.string.no)
        }
    }

    /** The same time label in the form the task rows call it. */
    fun formatTime(dateTime: Date, isEnabled: Boolean, context: Context): String =
        formatDateTime(dateTime, isEnabled, context)

    /** A remind-at time of a template, e.g. "09:30". */
    fun timeFormat(time: MyTime, context: Context): String {
        // Only the hour and minute are set on the current date, and those are the only fields the
        // HH:mm output reads.
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = time.hour
        calendar[Calendar.MINUTE] = time.minute
        return formatDateTime(calendar.time, true, context)
    }
}
