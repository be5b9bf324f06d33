/*
 * Edit block for setOtherNotificationRingTone that writes the captured int under
 * otherNotificationsRingToneKey. edit calls invoke, create clones the template with the live
 * MutablePreferences, and invokeSuspend performs the single write.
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
                "com.sollatra.todolist.notification.data.NotificationDataSourceImpl$setOtherNotificationRingTone$2",
        f = "NotificationDataSourceImpl.kt",
        l = {},
        m = "invokeSuspend")
public final class SetOtherNotificationRingTone extends SuspendLambda implements Function2<Object, Object, Object> {
    // Filled in only on clones; null on the template that the setter builds.
    public Object preferences;
    public final int value;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A new clone per call keeps the template free of per-edit state.
        return ((SetOtherNotificationRingTone)
                        (Object) create((MutablePreferences) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    public SetOtherNotificationRingTone(
            int ringTone, Continuation<? super SetOtherNotificationRingTone> continuation) {
        // Arity 2 accounts for the preferences argument and the continuation.
        super(2, (Continuation) continuation);
        this.value = ringTone;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        final SetOtherNotificationRingTone otherNotificationRingTone =
                new SetOtherNotificationRingTone(this.value, (Continuation) continuation);
        // Attaching the preferences after construction lets the same value be reused for a later
        // edit.
        otherNotificationRingTone.preferences = obj;
        return (Continuation<Unit>) (Continuation) otherNotificationRingTone;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws only when resumed with a failed Result; the Unit from invoke passes.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Preferences.Key<String> reminderTypeKey = PreferenceKeys.taskReminderTypeKey;
        // Replaces any earlier ring tone; the int is boxed for the Integer key and saved when edit
        // commits.
        mutablePreferences.set(
                PreferenceKeys.otherNotificationsRingToneKey, new Integer(this.value));
        return Unit.INSTANCE;
    }
}
