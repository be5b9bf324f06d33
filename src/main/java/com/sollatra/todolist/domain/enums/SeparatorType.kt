/*
 * Declaration order, and so ordinal, runs past, today, future, completed today, then search.
 */
package com.sollatra.todolist.domain.enums

/**
 * The groups of the main task list, each headed by a separator; SEARCH heads the results of a search.
 */
enum class SeparatorType {
    PAST,
    TODAY,
    FUTURE,
    COMPLETED_TODAY,
    SEARCH
}
