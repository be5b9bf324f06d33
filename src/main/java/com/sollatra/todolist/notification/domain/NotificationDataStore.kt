/*
 * Plain synchronous Int getters that are called directly, not collected like the Flow-based
 * settings.
 */
package com.sollatra.todolist.notification.domain

/**
 * The reminder times that come from remote config (AppComponent's NotificationRemoteConfig).
 */
interface NotificationDataStore {
    fun getPreviousTasksReminderTime(): Int
    fun getDayPlannerTime(): Int
    fun getDailyReminderTime(): Int
    fun getFirstTasksCreatorReminderTime(): Int
}
