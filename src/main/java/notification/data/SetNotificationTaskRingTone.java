/*
 * Edit block for setNotificationTaskRingTone. It writes the captured int to
 * notificationTaskRingToneKey inside the MutablePreferences given by edit. The setter's instance
 * is only a template; invoke builds a bound copy with create and runs that.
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
                "com.sollatra.todolist.notification.data.NotificationDataSourceImpl$setNotificationTaskRingTone$2",
        f = "NotificationDataSourceImpl.kt",
        l = {},
        m = "invokeSuspend")
public final class SetNotificationTaskRingTone extends SuspendLambda implements Function2<Object, Object, Object> {
    // Stays null on the template; create sets it on the copy.
    public Object preferences;
    public final int value;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs the body at once with Unit, since the block has no suspension point.
        return ((SetNotificationTaskRingTone)
                        (Object) create((MutablePreferences) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    public SetNotificationTaskRingTone(
            int ringTone, Continuation<? super SetNotificationTaskRingTone> continuation) {
        // Arity 2 matches the preferences argument plus the continuation.
        super(2, (Continuation) continuation);
        this.value = ringTone;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        final SetNotificationTaskRingTone notificationTaskRingTone =
                new SetNotificationTaskRingTone(this.value, (Continuation) continuation);
        // The copy inherits the ring tone value and receives the preferences to edit.
        notificationTaskRingTone.preferences = obj;
        return (Continuation<Unit>) (Continuation) notificationTaskRingTone;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Guards against resumption with a failed Result; the Unit from invoke passes.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Preferences.Key<String> reminderTypeKey = PreferenceKeys.taskReminderTypeKey;
        // Boxed to match the Integer key; the int is stored as given, with no range check.
        mutablePreferences.set(
                PreferenceKeys.notificationTaskRingToneKey, new Integer(this.value));
        return Unit.INSTANCE;
    }
}
