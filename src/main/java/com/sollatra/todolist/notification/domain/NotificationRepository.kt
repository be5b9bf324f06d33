/*
 * Combines three kinds of access: synchronous getters for task counts and reminder times, Flows
 * for stored settings, and suspend setters. isFirstTaskCreated is the only read that suspends.
 */
package com.sollatra.todolist.notification.domain

import com.sollatra.todolist.notification.domain.model.TaskReminderType
import kotlinx.coroutines.flow.Flow

/**
 * The notification settings, the reminder times and the task facts the reminders need, in the
 * names their callers use.
 */
interface NotificationRepository {
    /**
     * Returns the count at call time as a plain Int with no Flow, so a caller must call it again
     * to see a change.
     */
    fun getUndonePreviousTaskCount(): Int
    suspend fun isFirstTaskCreated(): Boolean

    fun getPreviousTasksReminderTime(): Int
    fun getDayPlannerTime(): Int
    fun getDailyReminderTime(): Int
    fun getNotificationTime(): Int

    fun getDailyReminderState(): Flow<Boolean>
    fun observeLockScreenTaskReminderActive(): Flow<Boolean>
    fun observeAddTasksFromNotificationBar(): Flow<Boolean>
    fun notificationTaskRingtones(): Flow<Int>
    fun alarmTaskRingtones(): Flow<Int>
    fun otherNotificationRingtones(): Flow<Int>
    fun getDailyReminderRingtone(): Flow<Int>
    fun observeSnoozeDuration(): Flow<Long>
    fun observeReminderType(): Flow<TaskReminderType>

    /**
     * Every setter suspends and must run inside a coroutine; there is no synchronous write.
     */
    suspend fun setDailyReminderEnabled(enabled: Boolean)
    suspend fun setTaskReminderOnLockScreen(enabled: Boolean)
    suspend fun setNotificationBarEnabled(enabled: Boolean)
    suspend fun setNotificationTaskRingtone(ringtone: Int)
    suspend fun setAlarmTaskRingtone(ringtone: Int)
    suspend fun setOtherNotificationRingtone(ringtone: Int)
    suspend fun setSnoozeDuration(duration: Long)
    suspend fun setReminderType(type: TaskReminderType)
}
