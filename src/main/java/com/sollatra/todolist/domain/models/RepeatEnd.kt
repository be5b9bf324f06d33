package com.sollatra.todolist.domain.models

import java.io.Serializable
import java.util.Date

/**
 * set the end of repeat properties of the Task model.
 *
 * @param repeatEndType  type of repeat end for this task
 * @param repeatEndDate  date the repeat ends
 * @param repeatEndCount  the number of times the task should be executed
 */
data class RepeatEnd(
    var repeatEndType: Int = 1,
    var repeatEndDate: Date? = null,
    var repeatEndCount: Int? = null,
) : Serializable
