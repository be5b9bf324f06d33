/*
 * Edit block for setAlarmTaskRingTone that stores the captured int under alarmTaskRingToneKey.
 * edit calls invoke, which uses create to clone the template with the live MutablePreferences
 * before running the body.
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
        c = "com.sollatra.todolist.notification.data.NotificationDataSourceImpl$setAlarmTaskRingTone$2",
        f = "NotificationDataSourceImpl.kt",
        l = {},
        m = "invokeSuspend")
public final class SetAlarmTaskRingTone extends SuspendLambda implements Function2<Object, Object, Object> {
    // Null on the template; filled in on the clone by create.
    public Object preferences;
    public final int value;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each run gets its own instance, so one template can serve repeated or concurrent edits.
        return ((SetAlarmTaskRingTone) (Object) create((MutablePreferences) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    public SetAlarmTaskRingTone(
            int ringTone, Continuation<? super SetAlarmTaskRingTone> continuation) {
        super(2, (Continuation) continuation);
        this.value = ringTone;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        final SetAlarmTaskRingTone alarmTaskRingTone =
                new SetAlarmTaskRingTone(this.value, (Continuation) continuation);
        // The clone keeps the template's value and only gains the preferences to write into.
        alarmTaskRingTone.preferences = obj;
        return (Continuation<Unit>) (Continuation) alarmTaskRingTone;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result throws here; the Unit from invoke passes.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Preferences.Key<String> reminderTypeKey = PreferenceKeys.taskReminderTypeKey;
        // The int is boxed for the Integer key and written without a range check.
        mutablePreferences.set(PreferenceKeys.alarmTaskRingToneKey, new Integer(this.value));
        return Unit.INSTANCE;
    }
}
