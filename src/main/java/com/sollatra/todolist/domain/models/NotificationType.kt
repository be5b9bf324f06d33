package com.sollatra.todolist.domain.models

/**
 * Which offer a user-action notification leads to: the onboarding one or the free-use one.
 */
enum class NotificationType {
    OB_BOARDING,
    FREE_USE
}
