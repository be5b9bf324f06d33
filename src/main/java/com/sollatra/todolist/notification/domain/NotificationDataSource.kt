/*
 * Exposes every stored notification setting as a Flow to collect and every change as a suspend
 * function, so callers follow a setting by collecting it rather than polling.
 */
package com.sollatra.todolist.notification.domain

import com.sollatra.todolist.notification.domain.model.TaskReminderType
import kotlinx.coroutines.flow.Flow

/**
 * The stored notification settings: each observe method reads the key that the setter of the same
 * name writes.
 */
interface NotificationDataSource {
    /**
     * The reminder style arrives as a TaskReminderType value rather than a raw number.
     */
    fun observeTaskReminderType(): Flow<TaskReminderType>
    fun observeLockScreenTaskReminderActive(): Flow<Boolean>
    fun observeNotificationTaskRingTone(): Flow<Int>
    fun observeAlarmTaskRingTone(): Flow<Int>
    fun observeOtherNotificationsRingTone(): Flow<Int>
    /**
     * The snooze length is a Long, unlike the Int ring tones, so it is read and written with a
     * different type.
     */
    fun observeTaskReminderSnoozeDuration(): Flow<Long>
    fun observeAddTasksFromNotificationBar(): Flow<Boolean>
    fun observeToDoDailyReminderActive(): Flow<Boolean>
    fun observeDailyReminderRingTone(): Flow<Int>

    /**
     * Every write suspends, so it must be called from a coroutine or from another suspend
     * function.
     */
    suspend fun setTaskReminderType(taskReminderType: TaskReminderType)
    suspend fun setToDoReminderActive(enabled: Boolean)
    suspend fun setLockScreenTaskReminderActive(enabled: Boolean)
    suspend fun setOtherNotificationRingTone(ringTone: Int)
    suspend fun setTaskReminderSnoozeDuration(duration: Long)
    suspend fun setNotificationTaskRingTone(ringTone: Int)
    suspend fun setAddTasksFromNotificationBar(enabled: Boolean)
    suspend fun setAlarmTaskRingTone(ringTone: Int)
}
