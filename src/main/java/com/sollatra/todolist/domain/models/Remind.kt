package com.sollatra.todolist.domain.models

import java.io.Serializable

/**
 * Data class for keeping the reminder settings
 */

data class Remind (
    var reminderTimes: ArrayList<Int> = ArrayList<Int>(listOf(-1)),
    var reminderType: Int = 1,
    var lockScreenReminder: Boolean = false,
    var isRemindSet: Boolean = false
):Serializable
