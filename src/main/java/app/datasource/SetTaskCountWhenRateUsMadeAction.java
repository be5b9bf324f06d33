/*
 * Suspend lambda run by PreferencesDataStore.setTaskCountWhenRateUsMade inside a DataStore edit;
 * it stores the captured int under taskCountWhenRateUsMadeKey. create clones the template with
 * $count and the mutable preferences, and invokeSuspend writes the boxed number in one step
 * without suspending.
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
        c = "com.sollatra.todolist.data.dataSource.DataStoreOperationsImpl$setTaskCountWhenRateUsMade$2",
        f = "DataStoreOperationsImpl.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SetTaskCountWhenRateUsMadeAction extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    // Receives the MutablePreferences from create; invokeSuspend depends on it being set first.
    public Object preferencesState;
    // The task count from the caller; no range check, so zero or negative values are stored as
    // given.
    public final int $count;

    public SetTaskCountWhenRateUsMadeAction(final int count, Continuation continuation) {
        super(2, continuation);
        this.$count = count;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.preferencesState;
        // Boxed to Integer to match the int key; overwrites any earlier count.
        preferences.set(PreferencesDataStore.PreferenceKeys.taskCountWhenRateUsMadeKey, new Integer(this.$count));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        SetTaskCountWhenRateUsMadeAction action = new SetTaskCountWhenRateUsMadeAction(this.$count, $completion);
        action.preferencesState = value;
        return (Continuation) action;
    }

    @Override
    public final Object invoke(MutablePreferences value, Continuation<? super Unit> $completion) {
        // Each edit runs its own clone, leaving the null-continuation template unchanged.
        return ((SetTaskCountWhenRateUsMadeAction) (Object) this.create(value, $completion)).invokeSuspend(Unit.INSTANCE);
    }
}
