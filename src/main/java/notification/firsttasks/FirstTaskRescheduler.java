/*
 * Keeps a Context, an alarm-intent provider and the AlarmManager looked up from that Context. Its
 * one suspending method moves the alarm cancellation onto the IO dispatcher and suspends the
 * caller until the cancellation finishes.
 */
package notification.firsttasks;

import android.app.AlarmManager;
import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class FirstTaskRescheduler {
	public final Context context;
	public final FirstTaskAlarmIntents dependencies;
	public final AlarmManager alarmManager;

	public FirstTaskRescheduler(Context context, FirstTaskAlarmIntents dependencies) {
		this.context = context;
		this.dependencies = dependencies;
		Object systemService = context.getSystemService("alarm");
		// A failed cast is stored as null instead of throwing. Later cancellations are then
		// skipped rather than crashing.
		this.alarmManager = systemService instanceof AlarmManager ? (AlarmManager) systemService : null;
	}

	/**
	 * Cancels the first-tasks creator reminder (CancelAlarmsContinuation), on the IO dispatcher: called once
	 * a task exists.
	 */
	public Object rescheduleFirstTasksCreatorAlarm(Continuation<? super Unit> continuation) {
		// The null continuation is only a placeholder. withContext calls create with its own
		// continuation before the body runs.
		return BuildersKt.withContext(Dispatchers.getIO(), new CancelAlarmsContinuation(this, null), continuation);
	}
}
