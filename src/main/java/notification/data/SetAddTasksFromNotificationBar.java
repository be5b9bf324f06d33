/*
 * Edit block for setAddTasksFromNotificationBar. Given the MutablePreferences that edit passes in,
 * it writes the captured boolean under addTasksFromNotificationBarKey. The instance the setter
 * builds is a template; invoke runs a fresh copy made by create.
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
                "com.sollatra.todolist.notification.data.NotificationDataSourceImpl$setAddTasksFromNotificationBar$2",
        f = "NotificationDataSourceImpl.kt",
        l = {},
        m = "invokeSuspend")
public final class SetAddTasksFromNotificationBar extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only on the copy made by create and left null on the template.
    public Object preferences;
    public final boolean value;

    // edit calls this with the preferences and a continuation. It binds a new copy, then runs its
    // body with Unit as the resume value.
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetAddTasksFromNotificationBar)
                        (Object) create((MutablePreferences) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    public SetAddTasksFromNotificationBar(
            boolean enabled, Continuation<? super SetAddTasksFromNotificationBar> continuation) {
        // Arity 2 counts the preferences argument plus the continuation.
        super(2, (Continuation) continuation);
        this.value = enabled;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        final SetAddTasksFromNotificationBar addTasksFromNotificationBar =
                new SetAddTasksFromNotificationBar(this.value, (Continuation) continuation);
        addTasksFromNotificationBar.preferences = obj;
        return (Continuation<Unit>) (Continuation) addTasksFromNotificationBar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws if the block is resumed with a failed Result; the Unit passed by invoke goes
        // through.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Preferences.Key<String> reminderTypeKey = PreferenceKeys.taskReminderTypeKey;
        // Replaces any earlier value. The change is saved only when the block returns and edit
        // commits the copy.
        mutablePreferences.set(PreferenceKeys.addTasksFromNotificationBarKey, this.value);
        return Unit.INSTANCE;
    }
}
