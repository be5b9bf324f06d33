/*
 * Has a single constant, so every entry carries the same source.
 */
package com.sollatra.todolist.domain.enums

/**
 * Where a calendar entry comes from.
 */
enum class EventType {
    CALENDAR_EVENT
}
