/*
 * Implements the notification repository by forwarding each call to one of three collaborators.
 * Reminder times come synchronously from reminders. The on/off switches, ringtones, snooze
 * duration and reminder type are observed and written through preferences. Facts about tasks come
 * from settings. The class holds no state of its own, so each result is whatever the underlying
 * source returns or emits. Flows pass through unchanged, leaving collection and threading to
 * callers.
 */
package com.sollatra.todolist.notification.data

import app.data.contract.TaskRepository
import com.sollatra.todolist.notification.domain.NotificationDataSource
import com.sollatra.todolist.notification.domain.NotificationDataStore
import com.sollatra.todolist.notification.domain.NotificationRepository
import com.sollatra.todolist.notification.domain.model.TaskReminderType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class NotificationRepositoryImpl(
    private val preferences: NotificationDataSource,
    private val reminders: NotificationDataStore,
    private val settings: TaskRepository,
) : NotificationRepository {
    /**
     * settings.getDefaultCategoryId() is the local data source's count of the undone tasks dated
     * before now.
     */
    override fun getUndonePreviousTaskCount() = settings.getDefaultCategoryId()
    /**
     * Only the first emission of the task summary is taken: true when it is non-empty. The call
     * suspends until the summary flow emits once.
     */
    override suspend fun isFirstTaskCreated(): Boolean {
        return settings.getTaskSummary().first().isNotEmpty()
    }

    /**
     * The four getters below read synchronously from reminders (remote config), while the observe
     * and set calls go through preferences.
     */
    override fun getPreviousTasksReminderTime(): Int {
        return reminders.getPreviousTasksReminderTime()
    }

    override fun getDayPlannerTime(): Int {
        return reminders.getDayPlannerTime()
    }

    override fun getDailyReminderTime(): Int {
        return reminders.getDailyReminderTime()
    }

    /**
     * The notification time comes from the first-tasks-creator reminder time, not from a separate
     * setting.
     */
    override fun getNotificationTime(): Int {
        return reminders.getFirstTasksCreatorReminderTime()
    }

    /**
     * Despite the get prefix, this returns the preferences stream rather than a single value.
     */
    override fun getDailyReminderState(): Flow<Boolean> {
        return preferences.observeToDoDailyReminderActive()
    }

    override fun observeLockScreenTaskReminderActive(): Flow<Boolean> {
        return preferences.observeLockScreenTaskReminderActive()
    }

    override fun observeAddTasksFromNotificationBar(): Flow<Boolean> {
        return preferences.observeAddTasksFromNotificationBar()
    }

    /**
     * Each ringtone category forwards to its own preferences observer.
     */
    override fun notificationTaskRingtones(): Flow<Int> {
        return preferences.observeNotificationTaskRingTone()
    }

    override fun alarmTaskRingtones(): Flow<Int> {
        return preferences.observeAlarmTaskRingTone()
    }

    override fun otherNotificationRingtones(): Flow<Int> {
        return preferences.observeOtherNotificationsRingTone()
    }

    /**
     * This forwards to a separate preferences stream, so it can differ from the other ringtones.
     */
    override fun getDailyReminderRingtone(): Flow<Int> {
        return preferences.observeDailyReminderRingTone()
    }

    override fun observeSnoozeDuration(): Flow<Long> {
        return preferences.observeTaskReminderSnoozeDuration()
    }

    override fun observeReminderType(): Flow<TaskReminderType> {
        return preferences.observeTaskReminderType()
    }

    /**
     * Each setter suspends only for the preferences write and never touches reminders or settings.
     */
    override suspend fun setDailyReminderEnabled(enabled: Boolean) {
        preferences.setToDoReminderActive(enabled)
    }

    override suspend fun setTaskReminderOnLockScreen(enabled: Boolean) {
        preferences.setLockScreenTaskReminderActive(enabled)
    }

    override suspend fun setNotificationBarEnabled(enabled: Boolean) {
        preferences.setAddTasksFromNotificationBar(enabled)
    }

    /**
     * The daily reminder ringtone has no setter here, so through this repository it can only be
     * observed.
     */
    override suspend fun setNotificationTaskRingtone(ringtone: Int) {
        preferences.setNotificationTaskRingTone(ringtone)
    }

    override suspend fun setAlarmTaskRingtone(ringtone: Int) {
        preferences.setAlarmTaskRingTone(ringtone)
    }

    override suspend fun setOtherNotificationRingtone(ringtone: Int) {
        preferences.setOtherNotificationRingTone(ringtone)
    }

    /**
     * The duration is stored as given, with no range or unit check in this class.
     */
    override suspend fun setSnoozeDuration(duration: Long) {
        preferences.setTaskReminderSnoozeDuration(duration)
    }

    override suspend fun setReminderType(type: TaskReminderType) {
        preferences.setTaskReminderType(type)
    }

}
