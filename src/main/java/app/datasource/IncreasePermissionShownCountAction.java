/*
 * Coroutine body that adds one to the notification-permission shown counter, run by
 * PreferencesDataStore.increasePermissionShownCount through DataStore's edit. The
 * null-continuation template is cloned by create, which plants the mutable preferences in
 * preferencesState, and invokeSuspend reads, increments and stores the count without suspending.
 */
package app.datasource;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.sollatra.todolist.data.dataSource.DataStoreOperationsImpl$increasePermissionShownCount$2",
        f = "DataStoreOperationsImpl.kt",
        l = {},
        m = "invokeSuspend"
)
public final class IncreasePermissionShownCountAction extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    // Set by create before invokeSuspend runs; holds the MutablePreferences being edited.
    public Object preferencesState;

    public IncreasePermissionShownCountAction(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.preferencesState;
        Preferences.Key key = PreferencesDataStore.PreferenceKeys.notificationPermissionShownCountKey;
        // An absent key reads as null and is taken as 0 below, so the first call stores 1.
        Integer current = (Integer) preferences.get(key);
        int count;
        if (current != null) {
            count = current;
        } else {
            count = 0;
        }
        // Stored 2 becomes 3; Integer.MAX_VALUE wraps to Integer.MIN_VALUE under int arithmetic.
        count++;
        preferences.set(key, new Integer(count));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        IncreasePermissionShownCountAction action = new IncreasePermissionShownCountAction($completion);
        action.preferencesState = value;
        return (Continuation) action;
    }

    @Override
    public final Object invoke(MutablePreferences value, Continuation<? super Unit> $completion) {
        // Works on a clone from create, so one template instance can serve any number of edits.
        return ((IncreasePermissionShownCountAction) (Object) this.create(value, $completion)).invokeSuspend(Unit.INSTANCE);
    }
}
