/*
 * Declared in the order PAST, TODAY, FUTURE, with ordinals 0 to 2.
 */
package com.sollatra.todolist.domain.enums

/**
 * Which open tasks a list shows: dated before today, today, or after today.
 */
enum class TaskTime {
    PAST,
    TODAY,
    FUTURE
}
