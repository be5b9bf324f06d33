package com.sollatra.todolist.domain.enums

import java.util.Calendar
import java.util.Date

/**
 * Weekdays of a template's repeat; theKey is the key kept in Template.templateRepeatDaysList.
 */
enum class WEEKDAYS(val theKey: String) {
    MONDAY("mon"),
    TUESDAY("tue"),
    WEDNESDAY("wed"),
    THURSDAY("thu"),
    FRIDAY("fri"),
    SATURDAY("sat"),
    SUNDAY("sun")
}

/**
 * Returns today's time of day moved to this weekday, weekOffset weeks from the current week. A
 * negative offset goes back in time.
 */
fun WEEKDAYS.prepareTemplateCalendar(weekOffset: Int): Calendar {
    val weekDay: Int
    val cal = Calendar.getInstance()
    cal.time = Date()
    // Day offsets below count from Monday, so the week is taken to start on Monday whatever the
    // locale.
    cal.firstDayOfWeek = Calendar.MONDAY
    cal[Calendar.DAY_OF_WEEK] = cal.firstDayOfWeek
    cal.add(Calendar.DAY_OF_MONTH, 7 * weekOffset)

    when (this) {
        WEEKDAYS.MONDAY -> weekDay = 0
        WEEKDAYS.TUESDAY -> weekDay = 1
        WEEKDAYS.WEDNESDAY -> weekDay = 2
        WEEKDAYS.THURSDAY -> weekDay = 3
        WEEKDAYS.FRIDAY -> weekDay = 4
        WEEKDAYS.SATURDAY -> {
            // Gives the same +5 that Saturday's place in the 0..6 sequence would.
            cal.add(Calendar.DAY_OF_MONTH, 5)
            return cal
        }
        WEEKDAYS.SUNDAY -> weekDay = 6
    }
    cal.add(Calendar.DAY_OF_MONTH, weekDay)

    return cal
}
