/*
 * Enumerates five daily reminder kinds; it carries no data or behavior.
 */
package com.sollatra.todolist.notification.domain.model;

public enum DailyReminderTypeByTime {
    MORNING,
    EVENING,
    PREVIOUS_TASKS,
    FIRST_TASK_CREATOR,
    FREE_TRIAL_REMINDER
}
