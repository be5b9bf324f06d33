/*
 * Each constant maps to one fixed string, and changing a string changes what the user-permission
 * screen receives.
 */
package com.sollatra.todolist.domain.models

/**
 * The permission dialog the main screen shows after a task is saved. permissionType is the name the
 * user-permission screen reads from its arguments.
 */
enum class ToDoListDialogType(val permissionType: String) {
    DRAW_OVERLAY("canDrawOverlays"),
    PERMISSION_ALARM("ScheduleExact"),
    NOTIFICATION_PERMISSION("postNotifications")
}
