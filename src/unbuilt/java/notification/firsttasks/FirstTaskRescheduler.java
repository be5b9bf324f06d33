package notification.firsttasks;

import android.app.AlarmManager;
import android.content.Context;

public final class FirstTaskRescheduler {
	public final Context context;
	public final FirstTaskAlarmIntents dependencies;
	public final AlarmManager alarmManager;

	public FirstTaskRescheduler(Context context, FirstTaskAlarmIntents dependencies) {
		this.context = context;
		this.dependencies = dependencies;
		Object systemService = context.getSystemService("alarm");
		// getSystemService may return null or an unexpected type. The manager is then null, and
		// every user must check it before use.
		this.alarmManager = systemService instanceof AlarmManager ? (AlarmManager) systemService : null;
	}
}
