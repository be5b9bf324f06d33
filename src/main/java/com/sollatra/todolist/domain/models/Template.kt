/*
 * Holds a task's template settings: an optional id, repeat-day strings, reminder times and an
 * isTemplate flag.
 */
package com.sollatra.todolist.domain.models

import java.io.Serializable

data class Template(
    var templateId: Int? = null,
    var templateRepeatDaysList: ArrayList<String> = ArrayList(),
    var templateRemindList: ArrayList<MyTime> = ArrayList(),
    var isTemplate: Boolean = false
) : Serializable
