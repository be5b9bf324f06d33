package com.sollatra.todolist.domain.models

import java.io.Serializable

/**
 * Data class for keeping a time of day and whether it has been set
 */

data class MyTime (
    var hour: Int = 0,
    var minute: Int = 0,
    var isTimeSet: Boolean = false
):Serializable
