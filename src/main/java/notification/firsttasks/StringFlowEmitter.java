/*
 * For each String it receives, the collector starts collecting the selected-theme flow with a new
 * FirstTasksReminderNotifier. That notifier holds the shared handler and the received string.
 */
package notification.firsttasks;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import themes.usecase.ThemeSelectedFlow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StringFlowEmitter<T>
		implements FlowCollector {
	public final NotificationActionHandler dependencies;

	public StringFlowEmitter(NotificationActionHandler dependencies) {
		this.dependencies = dependencies;
	}

	@Override
	public final Object emit(Object value, Continuation continuation) {
		// A non-String value fails here with ClassCastException.
		String str = (String) value;
		NotificationActionHandler dependencies = this.dependencies;
		Flow flow = dependencies.repository.getSelectedTheme();
		FirstTasksReminderNotifier collector = new FirstTasksReminderNotifier<>(dependencies, str);
		// The flow must be a ThemeSelectedFlow, or this cast throws.
		Object collect = ((ThemeSelectedFlow) flow).collect(collector, continuation);
		// If collection finished without suspending, emit returns Unit. Otherwise the
		// COROUTINE_SUSPENDED marker goes back up so the caller suspends too.
		if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
			return Unit.INSTANCE;
		}
		return collect;
	}
}
