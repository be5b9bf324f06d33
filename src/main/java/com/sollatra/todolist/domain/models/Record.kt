package com.sollatra.todolist.domain.models

import java.io.Serializable

/**
 * Data class for recording durations of a task
 */

data class Record (
    var id: Int = 0,
    var name: String = "",
    var duration: Long = 0
):Serializable
