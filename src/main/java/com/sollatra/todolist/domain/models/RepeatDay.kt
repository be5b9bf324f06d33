package com.sollatra.todolist.domain.models

import com.sollatra.todolist.domain.enums.ToDoListDays

/**
 * Pairs a weekday with whether it is currently chosen for repeating.
 */
data class RepeatDay(
    val repeatDayName: ToDoListDays, val isSelected: Boolean,
)
