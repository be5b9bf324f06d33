package com.sollatra.todolist.domain.models

import java.io.Serializable
import java.util.Date

/**
 * Data class for keeping a date and whether it has been set
 */

data class MyDate (
    var date: Date = Date(),
    var isDateSet: Boolean = false
):Serializable
