/*
 * Edit block for setTaskReminderSnoozeDuration that writes the captured long under
 * taskReminderSnoozeStateKey. invoke clones the template through create, binds the
 * MutablePreferences passed by edit, and runs the single write with Unit as the resume value.
 */
package notification.data;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import notification.data.NotificationDataSourceImpl.PreferenceKeys;

@DebugMetadata(
        c =
                "com.sollatra.todolist.notification.data.NotificationDataSourceImpl$setTaskReminderSnoozeDuration$2",
        f = "NotificationDataSourceImpl.kt",
        l = {},
        m = "invokeSuspend")
public final class SetTaskReminderSnoozeDuration extends SuspendLambda implements Function2<Object, Object, Object> {
    // Only the clone made by create holds the preferences; the template's stays null.
    public Object preferences;
    public final long value;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // No suspension happens inside, so the body completes within this call.
        return ((SetTaskReminderSnoozeDuration)
                        (Object) create((MutablePreferences) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    public SetTaskReminderSnoozeDuration(
            long duration, Continuation<? super SetTaskReminderSnoozeDuration> continuation) {
        // Arity 2 matches the preferences argument and the continuation.
        super(2, (Continuation) continuation);
        this.value = duration;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        final SetTaskReminderSnoozeDuration reminderSnoozeDuration =
                new SetTaskReminderSnoozeDuration(this.value, (Continuation) continuation);
        // The clone carries over the duration and gains the preferences it will edit.
        reminderSnoozeDuration.preferences = obj;
        return (Continuation<Unit>) (Continuation) reminderSnoozeDuration;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result throws here; the Unit passed by invoke does not.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Preferences.Key<String> reminderTypeKey = PreferenceKeys.taskReminderTypeKey;
        // Boxed as Long for the long key. For example, 300000 is stored as exactly that number,
        // with no unit conversion.
        mutablePreferences.set(PreferenceKeys.taskReminderSnoozeStateKey, new Long(this.value));
        return Unit.INSTANCE;
    }
}
