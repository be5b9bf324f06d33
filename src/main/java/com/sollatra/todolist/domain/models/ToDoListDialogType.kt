package com.sollatra.todolist.domain.models

/**
 * The permission dialog the main screen shows after a task is saved.
 */
enum class ToDoListDialogType {
    DRAW_OVERLAY,
    PERMISSION_ALARM,
    NOTIFICATION_PERMISSION
}
