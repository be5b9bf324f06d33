/*
 * Maps each channel constant to a fixed id string and to the Android string resource ids for its
 * user-visible name and description. The 41 constants fall into three groups: six named channels,
 * nineteen numbered notification-task channels and sixteen numbered alarm-task channels. Every id
 * string is different, but many constants share the same name and description resources. Callers
 * read the three values through the getters. The enum holds no mutable state.
 */
package com.sollatra.todolist.notification.domain.model;

import com.sollatra.todolist.R;

public enum NotificationChannelType {

    /**
     * DAY_PLANNER_CHANNEL and DAILY_REMINDER_CHANNEL use the same daily name and description
     * resources, so only their id strings tell them apart.
     */
    DAY_PLANNER_CHANNEL("Task Planner Notification Channel", R.string.daily_channel_name, R.string.daily_channel_description),
    DAILY_REMINDER_CHANNEL("Task Reminder Notification Channel", R.string.daily_channel_name, R.string.daily_channel_description),
    TASK_CHANNEL("Task Notification Channel", R.string.task_channel_name, R.string.task_channel_description),
    PREVIOUS_TASK_CHANNEL("Previous Task Notification Channel", R.string.previous_task_channel_name, R.string.previous_task_channel_description),
    FIRST_TASK_CREATOR_CHANNEL("First Task Creator Notification Channel", R.string.first_task_creator_channel_name, R.string.first_task_creator_channel_description),
    FREE_TRIAL_REMINDER_CHANNEL("Free Trial Reminder Notification Channel", R.string.free_trial_reminder_channel_name, R.string.free_trial_reminder_channel_description),

    /**
     * NOTIFICATION_TASK_CHANNEL_1 through _19 all show the task name and description; each differs
     * only by the number in its id string, so a new one needs a new constant whose id is not used
     * yet.
     */
    NOTIFICATION_TASK_CHANNEL_1("Notification Task Channel 1", R.string.task_channel_name, R.string.task_channel_description),
    NOTIFICATION_TASK_CHANNEL_2("Notification Task Channel 2", R.string.task_channel_name, R.string.task_channel_description),
    NOTIFICATION_TASK_CHANNEL_3("Notification Task Channel 3", R.string.task_channel_name, R.string.task_channel_description),
    NOTIFICATION_TASK_CHANNEL_4("Notification Task Channel 4", R.string.task_channel_name, R.string.task_channel_description),
    NOTIFICATION_TASK_CHANNEL_5("Notification Task Channel 5", R.string.task_channel_name, R.string.task_channel_description),
    NOTIFICATION_TASK_CHANNEL_6("Notification Task Channel 6", R.string.task_channel_name, R.string.task_channel_description),
    NOTIFICATION_TASK_CHANNEL_7("Notification Task Channel 7", R.string.task_channel_name, R.string.task_channel_description),
    NOTIFICATION_TASK_CHANNEL_8("Notification Task Channel 8", R.string.task_channel_name, R.string.task_channel_description),
    NOTIFICATION_TASK_CHANNEL_9("Notification Task Channel 9", R.string.task_channel_name, R.string.task_channel_description),
    NOTIFICATION_TASK_CHANNEL_10("Notification Task Channel 10", R.string.task_channel_name, R.string.task_channel_description),
    NOTIFICATION_TASK_CHANNEL_11("Notification Task Channel 11", R.string.task_channel_name, R.string.task_channel_description),
    NOTIFICATION_TASK_CHANNEL_12("Notification Task Channel 12", R.string.task_channel_name, R.string.task_channel_description),
    NOTIFICATION_TASK_CHANNEL_13("Notification Task Channel 13", R.string.task_channel_name, R.string.task_channel_description),
    NOTIFICATION_TASK_CHANNEL_14("Notification Task Channel 14", R.string.task_channel_name, R.string.task_channel_description),
    NOTIFICATION_TASK_CHANNEL_15("Notification Task Channel 15", R.string.task_channel_name, R.string.task_channel_description),
    NOTIFICATION_TASK_CHANNEL_16("Notification Task Channel 16", R.string.task_channel_name, R.string.task_channel_description),
    NOTIFICATION_TASK_CHANNEL_17("Notification Task Channel 17", R.string.task_channel_name, R.string.task_channel_description),
    NOTIFICATION_TASK_CHANNEL_18("Notification Task Channel 18", R.string.task_channel_name, R.string.task_channel_description),
    NOTIFICATION_TASK_CHANNEL_19("Notification Task Channel 19", R.string.task_channel_name, R.string.task_channel_description),

    /**
     * ALARM_TASK_CHANNEL_1 through _16 reuse the same task resources as TASK_CHANNEL and the
     * numbered notification channels; their ids begin with "Alarm" rather than "Notification",
     * which keeps all 41 ids distinct.
     */
    ALARM_TASK_CHANNEL_1("Alarm Task Channel 1", R.string.task_channel_name, R.string.task_channel_description),
    ALARM_TASK_CHANNEL_2("Alarm Task Channel 2", R.string.task_channel_name, R.string.task_channel_description),
    ALARM_TASK_CHANNEL_3("Alarm Task Channel 3", R.string.task_channel_name, R.string.task_channel_description),
    ALARM_TASK_CHANNEL_4("Alarm Task Channel 4", R.string.task_channel_name, R.string.task_channel_description),
    ALARM_TASK_CHANNEL_5("Alarm Task Channel 5", R.string.task_channel_name, R.string.task_channel_description),
    ALARM_TASK_CHANNEL_6("Alarm Task Channel 6", R.string.task_channel_name, R.string.task_channel_description),
    ALARM_TASK_CHANNEL_7("Alarm Task Channel 7", R.string.task_channel_name, R.string.task_channel_description),
    ALARM_TASK_CHANNEL_8("Alarm Task Channel 8", R.string.task_channel_name, R.string.task_channel_description),
    ALARM_TASK_CHANNEL_9("Alarm Task Channel 9", R.string.task_channel_name, R.string.task_channel_description),
    ALARM_TASK_CHANNEL_10("Alarm Task Channel 10", R.string.task_channel_name, R.string.task_channel_description),
    ALARM_TASK_CHANNEL_11("Alarm Task Channel 11", R.string.task_channel_name, R.string.task_channel_description),
    ALARM_TASK_CHANNEL_12("Alarm Task Channel 12", R.string.task_channel_name, R.string.task_channel_description),
    ALARM_TASK_CHANNEL_13("Alarm Task Channel 13", R.string.task_channel_name, R.string.task_channel_description),
    ALARM_TASK_CHANNEL_14("Alarm Task Channel 14", R.string.task_channel_name, R.string.task_channel_description),
    ALARM_TASK_CHANNEL_15("Alarm Task Channel 15", R.string.task_channel_name, R.string.task_channel_description),
    ALARM_TASK_CHANNEL_16("Alarm Task Channel 16", R.string.task_channel_name, R.string.task_channel_description);


    /**
     * A plain literal rather than a resource, so unlike the two fields below it is the same in
     * every locale.
     */
    private final String channelId;
    /**
     * An Android string resource id, not text: it must be resolved through a Context or Resources
     * to get the displayed name.
     */
    private final int channelName;
    /**
     * Resource id for the channel description, resolved the same way as channelName.
     */
    private final int channelDescription;

    /**
     * Enum constructors run once per constant when the class loads, so these three values never
     * change afterwards.
     */
    NotificationChannelType(String channelId, int channelName, int channelDescription) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelDescription = channelDescription;
    }

    public final int getChannelDescription() {
        return channelDescription;
    }

    /**
     * No two constants return the same string here, so the id can serve as a key that leads back
     * to a single constant.
     */
    public final String getChannelId() {
        return channelId;
    }

    public final int getChannelName() {
        return channelName;
    }

}
