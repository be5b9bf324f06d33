/*
 * Each constant carries its own notification id, 3101 or 3102, so posting one never replaces the
 * other; two constants sharing an id would make the later post overwrite the earlier.
 */
package com.sollatra.todolist.domain.models

import com.sollatra.todolist.R

/**
 * Which offer a user-action notification leads to: the onboarding one or the free-use one, with
 * the title, text and notification id that UserActionsBroadcast posts for it.
 */
enum class NotificationType(val notificationTitleId: Int, val notificationTextId: Int, val notificationId: Int) {
    OB_BOARDING(R.string.user_action_on_boarding_title, R.string.user_action_on_boarding_text, 3101),
    FREE_USE(R.string.user_action_free_use_title, R.string.user_action_free_use_text, 3102)
}
