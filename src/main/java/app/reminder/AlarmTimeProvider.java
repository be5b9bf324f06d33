/*
 * Looks up the system AlarmManager once at construction. cancelAll then cancels every
 * PendingIntent in the map returned by store.buildReminderIntents(), and it only has an effect if
 * that lookup produced an AlarmManager.
 */
package app.reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import java.util.Map;
import java.util.Set;

import themes.usecase.PreferencesHelper;

public final class AlarmTimeProvider {
    public final Context context;
    public final PreferencesHelper store;
    public final AlarmManager alarmManager;

    public AlarmTimeProvider(Context context, PreferencesHelper store) {
        this.context = context;
        this.store = store;
        Object service = context.getSystemService(Context.ALARM_SERVICE);
        // Stays null if the service is missing or is not an AlarmManager; cancelAll checks for
        // this.
        this.alarmManager = service instanceof AlarmManager ? (AlarmManager) service : null;
    }

    public void cancelAll() {
        // The entry set is cast unchecked, so each map value must be a PendingIntent, or the cast
        // on the next line throws ClassCastException. buildReminderIntents() is still called and
        // iterated when alarmManager is null.
        for (Map.Entry intent : (Set<Map.Entry>) (Set) store.buildReminderIntents().entrySet()) {
            if (alarmManager != null) alarmManager.cancel((PendingIntent) intent.getValue());
        }
    }
}
