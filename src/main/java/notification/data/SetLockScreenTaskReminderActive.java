/*
 * Edit block for setLockScreenTaskReminderActive that writes the captured flag to
 * lockScreenTaskReminderStateKey. invoke clones the null-continuation template through create,
 * binds it to the MutablePreferences from edit, and runs the write once.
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
                "com.sollatra.todolist.notification.data.NotificationDataSourceImpl$setLockScreenTaskReminderActive$2",
        f = "NotificationDataSourceImpl.kt",
        l = {},
        m = "invokeSuspend")
public final class SetLockScreenTaskReminderActive extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the MutablePreferences only on a clone; the template's stays null.
    public Object preferences;
    public final boolean value;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The cast back to this class is needed because create returns a plain Continuation.
        return ((SetLockScreenTaskReminderActive)
                        (Object) create((MutablePreferences) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    public SetLockScreenTaskReminderActive(
            boolean enabled, Continuation<? super SetLockScreenTaskReminderActive> continuation) {
        // Arity 2 covers the MutablePreferences argument and the continuation.
        super(2, (Continuation) continuation);
        this.value = enabled;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        final SetLockScreenTaskReminderActive lockScreenTaskReminderActive =
                new SetLockScreenTaskReminderActive(this.value, (Continuation) continuation);
        // Binding happens here rather than in the constructor, so the captured flag can be reused
        // for each edit.
        lockScreenTaskReminderActive.preferences = obj;
        return (Continuation<Unit>) (Continuation) lockScreenTaskReminderActive;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only a failure Result throws; invoke always passes Unit.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Preferences.Key<String> reminderTypeKey = PreferenceKeys.taskReminderTypeKey;
        // An earlier value is overwritten; nothing reaches disk until edit commits after the block
        // returns.
        mutablePreferences.set(PreferenceKeys.lockScreenTaskReminderStateKey, this.value);
        return Unit.INSTANCE;
    }
}
