/*
 * Bundles a date, a time-set flag, reminder and repeat settings into one serializable value.
 */
package com.sollatra.todolist.domain.models

import java.io.Serializable
import java.util.Date

data class FullCalendar(
    var date: Date, var isTimeSet: Boolean, var remind: Remind, var repeat: Repeat)
    :Serializable
