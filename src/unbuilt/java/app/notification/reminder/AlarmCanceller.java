package app.notification.reminder;

import android.app.AlarmManager;
import android.content.Context;

/**
 * Holds the alarm service looked up once at construction; nothing here schedules or cancels
 * alarms.
 */
public final class AlarmCanceller {

    public final Context context;

    public final ConsentType config;

    /** Null when the system returns no alarm service. */
    public final AlarmManager alarmManager;

    /**
     * Initializes the alarm canceller instance.
     */
    public AlarmCanceller(Context context, ConsentType consentType) {
        this.context = context;
        this.config = consentType;
        // "alarm" is the Context.ALARM_SERVICE name.
        Object systemService = context.getSystemService("alarm");
        // Also null when the service is not an AlarmManager, so callers must check before use.
        this.alarmManager = systemService instanceof AlarmManager ? (AlarmManager) systemService : null;
    }
}
