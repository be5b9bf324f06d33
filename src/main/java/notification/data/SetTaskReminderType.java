/*
 * Edit block for setTaskReminderType that stores the type as its key string under
 * taskReminderTypeKey. edit calls invoke, which clones the null-continuation template through
 * create, attaches the MutablePreferences and runs the write once.
 */
package notification.data;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.sollatra.todolist.notification.domain.model.TaskReminderType;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import notification.data.NotificationDataSourceImpl.PreferenceKeys;

@DebugMetadata(
        c =
                "com.sollatra.todolist.notification.data.NotificationDataSourceImpl$setTaskReminderType$2",
        f = "NotificationDataSourceImpl.kt",
        l = {},
        m = "invokeSuspend")
public final class SetTaskReminderType extends SuspendLambda implements Function2<Object, Object, Object> {
    // Null on the template; set on the clone by create.
    public Object preferences;
    public final TaskReminderType value;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The cast back to this class is needed because create returns a plain Continuation.
        return ((SetTaskReminderType) (Object) create((MutablePreferences) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    public SetTaskReminderType(
            TaskReminderType taskReminderType,
            Continuation<? super SetTaskReminderType> continuation) {
        // Arity 2 covers the preferences argument plus the continuation.
        super(2, (Continuation) continuation);
        this.value = taskReminderType;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        final SetTaskReminderType taskReminderType =
                new SetTaskReminderType(this.value, (Continuation) continuation);
        // The clone reuses the captured TaskReminderType, so each edit writes the same value.
        taskReminderType.preferences = obj;
        return (Continuation<Unit>) (Continuation) taskReminderType;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws only for a failed Result; invoke passes Unit.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Preferences.Key<String> reminderTypeKey = PreferenceKeys.taskReminderTypeKey;
        // A null value would throw at getKey(), which fails the edit and leaves the stored
        // preferences unchanged.
        mutablePreferences.set(PreferenceKeys.taskReminderTypeKey, this.value.getKey());
        return Unit.INSTANCE;
    }
}
