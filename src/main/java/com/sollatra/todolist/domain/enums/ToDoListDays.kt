/*
 * Declared Sunday first to follow Calendar's numbering, so dayConstant equals ordinal plus one:
 * SUNDAY has ordinal 0 and Calendar value 1, and SATURDAY has ordinal 6 and value 7.
 */
package com.sollatra.todolist.domain.enums

import java.util.Calendar

/**
 * Days a weekly repeat can fall on: theDay is the key kept in Repeat.repeatDays, dayConstant the Calendar day.
 */
enum class ToDoListDays(val theDay: String, val dayConstant: Int) {
    SUNDAY("sun", Calendar.SUNDAY),
    MONDAY("mon", Calendar.MONDAY),
    TUESDAY("tue", Calendar.TUESDAY),
    WEDNESDAY("wed", Calendar.WEDNESDAY),
    THURSDAY("thu", Calendar.THURSDAY),
    FRIDAY("fri", Calendar.FRIDAY),
    SATURDAY("sat", Calendar.SATURDAY)
}
