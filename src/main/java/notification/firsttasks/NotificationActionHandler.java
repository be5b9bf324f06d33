/*
 * Bundles five collaborators for StringFlowEmitter, which reads the selected-theme flow from the
 * repository. The emitter also passes this whole object on to FirstTasksReminderNotifier.
 */
package notification.firsttasks;

import android.content.Context;

import app.billing.AdCallbackHandler;

import app.alarm.DateHelper;
import app.alarm.TimeHelper;

public final class NotificationActionHandler {
	public final Context context;
	/**
	 * StringFlowEmitter reads this field's getSelectedTheme flow each time it receives a value.
	 */
	public final AdCallbackHandler repository;
	public final NotificationChannelHelper notifier;
	public final DateHelper alarmPolicy;
	public final TimeHelper clock;

	public NotificationActionHandler(Context context, AdCallbackHandler repository, NotificationChannelHelper notifier, DateHelper alarmPolicy, TimeHelper clock) {
		this.context = context;
		this.repository = repository;
		this.notifier = notifier;
		this.alarmPolicy = alarmPolicy;
		this.clock = clock;
	}
}
