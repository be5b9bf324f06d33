package app.notification.reminder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Turns each emitted string into a collection of the store's first selected theme.
 */
public final class StringCollector<T> implements FlowCollector<Object> {
    public final ReminderContext components;
    public final int index;

    public StringCollector(ReminderContext reminderContext, int i) {
        this.components = reminderContext;
        this.index = i;
    }

    /**
     * Collects the store's flow with an emitter for the received string.
     */
    @Override
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        // Throws ClassCastException if the upstream flow emits anything but a String.
        String str = (String) obj;
        ReminderContext reminderContext = this.components;
        Flow flow = FlowKt.take(reminderContext.store.getSelectedTheme(), 1);
        // A new emitter is built per string and carries this collector's index unchanged.
        PreviousTasksNotificationEmitter emitter = new PreviousTasksNotificationEmitter<>(reminderContext, str, this.index);
        Object result = flow.collect(emitter, continuation);
        // Returns Unit when collection finished without suspending; otherwise passes the
        // suspension marker up so the next string waits.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
}
