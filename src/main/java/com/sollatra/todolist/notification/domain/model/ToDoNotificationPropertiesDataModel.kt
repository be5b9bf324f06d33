/*
 * Bundles the reminder and ringtone settings for task notifications into one immutable value,
 * including the snooze duration as a Long.
 */
package com.sollatra.todolist.notification.domain.model

data class ToDoNotificationPropertiesDataModel(
    val reminderType: TaskReminderType,
    val notificationTaskRingToneId: Int,
    val alarmTaskRingToneId: Int,
    val otherNotificationsRingToneId: Int,
    val isLockScreenReminderActive: Boolean,
    val addTasksFromNotificationBar: Boolean,
    val snoozeDuration: Long
)
