/*
 * Three constants, with ordinals 0 for LOW through 2 for HIGH.
 */
package com.sollatra.todolist.domain.enums

/**
 * How often ads are shown, as remote config sets it.
 */
enum class ShowAdFrequency {
    LOW,
    NORMAL,
    HIGH
}
