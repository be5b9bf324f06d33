package app.notification.reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Cancels the previous-tasks reminder with the alarm service looked up once at construction;
 * nothing here schedules alarms.
 */
public final class AlarmCanceller {

    public final Context context;

    public final ReminderCallbackAdapter config;

    /** Null when the system returns no alarm service. */
    public final AlarmManager alarmManager;

    /**
     * Initializes the alarm canceller instance.
     */
    public AlarmCanceller(Context context, ReminderCallbackAdapter consentType) {
        this.context = context;
        this.config = consentType;
        // "alarm" is the Context.ALARM_SERVICE name.
        Object systemService = context.getSystemService("alarm");
        // Also null when the service is not an AlarmManager, so callers must check before use.
        this.alarmManager = systemService instanceof AlarmManager ? (AlarmManager) systemService : null;
    }

    /**
     * Cancels the alarm of each pending intent the adapter builds; the count extra takes no part in
     * matching them.
     */
    public void cancelReminders(int undonePreviousTaskCount) {
        for (PendingIntent intent : config.buildReminderIntents(undonePreviousTaskCount).values()) {
            if (alarmManager != null) alarmManager.cancel(intent);
        }
    }
}
