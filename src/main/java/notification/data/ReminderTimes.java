/*
 * Reads four reminder times from Firebase Remote Config by fixed parameter names and narrows each
 * long to int. A missing parameter yields the library's static default of 0.
 */
package notification.data;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sollatra.todolist.notification.domain.NotificationDataStore;

public final class ReminderTimes implements NotificationDataStore {

    public final FirebaseRemoteConfig settings;

    public ReminderTimes(FirebaseRemoteConfig remoteConfig) {
        this.settings = remoteConfig;
    }

    @Override
    public final int getPreviousTasksReminderTime() {
        // The cast keeps only the low 32 bits, so a configured value outside the int range comes
        // back changed.
        return (int) settings.getLong("previous_tasks_reminder_time");
    }

    @Override
    public final int getDayPlannerTime() {
        return (int) settings.getLong("day_planner_time");
    }

    @Override
    public final int getDailyReminderTime() {
        return (int) settings.getLong("daily_reminder_time");
    }

    @Override
    public final int getFirstTasksCreatorReminderTime() {
        return (int) settings.getLong("first_tasks_creator_reminder_time");
    }
}
