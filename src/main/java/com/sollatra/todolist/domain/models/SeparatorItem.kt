/*
 * Holds a separator's string id, type and state, and counts two items equal when all three
 * properties match.
 */
package com.sollatra.todolist.domain.models

import com.sollatra.todolist.domain.enums.SeparatorState
import com.sollatra.todolist.domain.enums.SeparatorType

data class SeparatorItem(
    var string_id: String,
    var type: SeparatorType,
    var state: SeparatorState,
) {
    // equal only to instances of exactly this class
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other gives a null javaClass, so null also returns false here.
        if (javaClass != other?.javaClass) return false

        other as SeparatorItem

        if (string_id != other.string_id) return false
        if (type != other.type) return false
        return state == other.state
    }
}
