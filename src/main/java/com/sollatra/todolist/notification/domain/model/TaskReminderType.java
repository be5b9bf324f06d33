/*
 * Names the two ways a task can remind the user, NOTIFICATION and ALARM. Each carries a string
 * resource id for its label, a lowercase text key and an integer code of 1 or 2.
 */
package com.sollatra.todolist.notification.domain.model;

import com.sollatra.todolist.R;

public enum TaskReminderType {

    NOTIFICATION(R.string.notification, "notification",1),
    ALARM(R.string.alarm, "alarm",2);

    private final int reminderTypeStringId;
    private final String key;
    private final int type;

    TaskReminderType(int reminderTypeStringId, String key, int type) {
        this.reminderTypeStringId = reminderTypeStringId;
        this.key = key;
        this.type = type;
    }

    public final String getKey() {
        return key;
    }

    public final int getReminderTypeStringId() {
        return reminderTypeStringId;
    }

    public final int getType() {
        return type;
    }

}
