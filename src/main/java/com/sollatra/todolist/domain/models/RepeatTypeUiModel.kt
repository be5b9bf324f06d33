/*
 * Pairs a RepeatType value with a flag saying whether it is selected.
 */
package com.sollatra.todolist.domain.models

import com.sollatra.todolist.domain.enums.RepeatType

data class RepeatTypeUiModel(
    val repeatType: RepeatType,
    val isSelected: Boolean,
)
