package com.sollatra.todolist.notification.data

import app.data.contract.TaskRepository
import com.sollatra.todolist.notification.domain.NotificationDataSource
import com.sollatra.todolist.notification.domain.NotificationDataStore
import com.sollatra.todolist.notification.domain.NotificationRepository
import com.sollatra.todolist.notification.domain.model.TaskReminderType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Forwards notification calls to three sources: live preferences go to preferences, the fixed
 * reminder values to reminders, and task data to settings.
 */
class NotificationRepositoryImpl(
    private val preferences: NotificationDataSource,
    private val reminders: NotificationDataStore,
    private val settings: TaskRepository,
) : NotificationRepository {
    /**
     * The value returned here is settings.getDefaultCategoryId(), not any count of tasks.
     */
    override fun getTaskCount() = settings.getDefaultCategoryId()
    /**
     * Only suspends until the first emission of the task summary, then stops collecting. It is
     * true when that first summary is not empty.
     */
    override suspend fun firsTaskCreated(): Boolean {
        return settings.getTaskSummary().first().isNotEmpty()
    }

    /**
     * The four getters below read synchronously from reminders, while the matching observe and set
     * calls go through preferences, so a value written here may not show up in these getters.
     */
    override fun getSnoozeMinutes(): Int {
        return reminders.getSnoozeMinutes()
    }

    override fun getReminderHour(): Int {
        return reminders.getReminderHour()
    }

    override fun getReminderInterval(): Int {
        return reminders.getReminderInterval()
    }

    override fun getReminderMinute(): Int {
        return reminders.getReminderMinute()
    }

    override fun observeReminderEnabled(): Flow<Boolean> {
        return preferences.observeReminderEnabled()
    }

    override fun observeReminderHour(): Flow<Int> {
        return preferences.observeReminderHour()
    }

    /**
     * This forwards to a separate preferences stream, so it can differ from observeReminderHour.
     */
    override fun observeReminderHour2(): Flow<Int> {
        return preferences.observeReminderHour2()
    }

    override fun observeReminderMinute(): Flow<Int> {
        return preferences.observeReminderMinute()
    }

    override fun observeLastShownTime(): Flow<Long> {
        return preferences.observeLastShownTime()
    }

    override fun observeSnoozeMinutes(): Flow<Int> {
        return preferences.observeSnoozeMinutes()
    }

    override fun observeReminderType(): Flow<TaskReminderType> {
        return preferences.observeReminderType()
    }

    override suspend fun setNotificationsEnabled(enabled: Boolean) {
        preferences.setNotificationsEnabled(enabled)
    }

    override suspend fun setReminderHour(hour: Int) {
        preferences.setReminderHour(hour)

    }

    override suspend fun setReminderMinute(minute: Int) {
        preferences.setReminderMinute(minute)
    }

    override suspend fun setSnoozeMinutes(minutes: Int) {
        preferences.setSnoozeMinutes(minutes)
    }

    override suspend fun setReminderType(type: TaskReminderType) {
        preferences.setReminderType(type)
    }

    override suspend fun setLastShownTime(time: Long) {
        preferences.setLastShownTime(time = time)
    }

    override suspend fun setVibrationEnabled(enabled: Boolean) {
        preferences.setVibrationEnabled(enabled)
    }

    override fun observeVibrationEnabled(): Flow<Boolean> {
        return preferences.observeVibrationEnabled()
    }

    override suspend fun setSoundEnabled(enabled: Boolean) {
        preferences.setSoundEnabled(enabled)
    }

    override fun observeSoundEnabled(): Flow<Boolean> {
        return preferences.observeSoundEnabled()
    }

}
