/*
 * Suspend lambda run by PreferencesDataStore.setLastBackUpTime inside a DataStore edit; it stores
 * the captured long under lastBackUpKey. create clones the template, passing $lastBackUpTime on
 * and planting the mutable preferences in preferencesState, and invokeSuspend writes the boxed
 * value in one step.
 */
package app.datasource;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.sollatra.todolist.data.dataSource.DataStoreOperationsImpl$setLastBackUpTime$2",
        f = "DataStoreOperationsImpl.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SetLastBackUpTimeAction extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    // Holds the MutablePreferences from the edit; set only through create.
    public Object preferencesState;
    // The time value from the caller, stored unchanged; nothing here reads a clock.
    public final long $lastBackUpTime;

    public SetLastBackUpTimeAction(final long lastBackUpTime, Continuation continuation) {
        super(2, continuation);
        this.$lastBackUpTime = lastBackUpTime;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.preferencesState;
        // Boxed as Long to match the Long key; a later call replaces the value rather than keeping
        // history.
        preferences.set(PreferencesDataStore.PreferenceKeys.lastBackUpKey, new Long(this.$lastBackUpTime));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        SetLastBackUpTimeAction action = new SetLastBackUpTimeAction(this.$lastBackUpTime, $completion);
        action.preferencesState = value;
        return (Continuation) action;
    }

    @Override
    public final Object invoke(MutablePreferences value, Continuation<? super Unit> $completion) {
        // Builds a clone bound to the edit's completion and runs it with Unit as the resume value.
        return ((SetLastBackUpTimeAction) (Object) this.create(value, $completion)).invokeSuspend(Unit.INSTANCE);
    }
}
