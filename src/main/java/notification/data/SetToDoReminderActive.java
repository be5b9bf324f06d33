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
                "com.sollatra.todolist.notification.data.NotificationDataSourceImpl$setToDoReminderActive$2",
        f = "NotificationDataSourceImpl.kt",
        l = {},
        m = "invokeSuspend")
public final class SetToDoReminderActive extends SuspendLambda implements Function2<Object, Object, Object> {
    // Null until create binds it on the copy.
    public Object preferences;
    public final boolean value;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs the body at once with Unit, since nothing in it suspends.
        return ((SetToDoReminderActive)
                        (Object) create((MutablePreferences) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    public SetToDoReminderActive(
            boolean enabled, Continuation<? super SetToDoReminderActive> continuation) {
        // Arity 2 matches the preferences argument and the continuation.
        super(2, (Continuation) continuation);
        this.value = enabled;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        final SetToDoReminderActive toDoReminderActive =
                new SetToDoReminderActive(this.value, (Continuation) continuation);
        // The copy keeps the flag and only gains the preferences to write into.
        toDoReminderActive.preferences = obj;
        return (Continuation<Unit>) (Continuation) toDoReminderActive;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure Result would throw here; Unit passes.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Preferences.Key<String> reminderTypeKey = PreferenceKeys.taskReminderTypeKey;
        // Overwrites the previous flag; edit saves it after the block returns.
        mutablePreferences.set(PreferenceKeys.toDoDailyReminderStateKey, this.value);
        return Unit.INSTANCE;
    }
}
