package com.sollatra.todolist.domain.models

import java.io.Serializable

/**
 * set the repeat prepare period.
 *
 * @param repeatPeriodPrepare the repeat prepare period
 * @param repeatEndPrepare  set the end of repeat prepare properties of the Task model
 */
data class RepeatPrepare(
    var repeatEndPrepare: RepeatEnd = RepeatEnd(),
    var repeatPeriodPrepare: Int = 1,
) : Serializable
