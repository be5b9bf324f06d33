/*
 * There are only two states, so toggling a separator flips between them.
 */
package com.sollatra.todolist.domain.enums

/**
 * Whether the tasks under a separator are shown or folded away.
 */
enum class SeparatorState {
    SHOWING,
    HIDING
}
