/*
 * Immutable event record; as a data class, equality compares all five fields.
 */
package com.sollatra.todolist.domain.models

import com.sollatra.todolist.domain.enums.EventType

data class ToDoListEventDM (
    val eventId: Long,
    val eventDate: Long,
    val eventTitle: String,
    val eventDescription: String,
    val eventType: EventType
)
