/*
 * Coroutine body that adds one to the battery-optimization asked counter inside a DataStore edit.
 * PreferencesDataStore.increaseBatteryOptimizationAskedCountDS passes a template instance to edit.
 * Edit calls invoke with the mutable preferences, and invoke clones the template through create so
 * that the preferences land in preferencesState. invokeSuspend then reads, increments and writes
 * the stored integer in one step without suspending.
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
        c = "com.sollatra.todolist.data.dataSource.DataStoreOperationsImpl$increaseBatteryOptimizationAskedCountDS$2",
        f = "DataStoreOperationsImpl.kt",
        l = {},
        m = "invokeSuspend"
)
public final class IncreaseBatteryOptimizationAskedCountAction extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    // Holds the MutablePreferences handed to create; invokeSuspend casts it back, so it must be
    // set before the body runs.
    public Object preferencesState;

    public IncreaseBatteryOptimizationAskedCountAction(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // invoke always resumes with Unit, which is not a failure value, so this check passes
        // straight through on that path.
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.preferencesState;
        Preferences.Key key = PreferencesDataStore.PreferenceKeys.batteryOptimizationAskedCountKey;
        Integer current = (Integer) preferences.get(key);
        int count;
        if (current != null) {
            count = current;
        } else {
            // a missing count is taken as 5
            count = 5;
        }
        // Worked example: stored 3 becomes 4, and an empty store becomes 6. At Integer.MAX_VALUE
        // the int increment wraps to Integer.MIN_VALUE.
        count++;
        preferences.set(key, new Integer(count));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        IncreaseBatteryOptimizationAskedCountAction action = new IncreaseBatteryOptimizationAskedCountAction($completion);
        action.preferencesState = value;
        return (Continuation) action;
    }

    @Override
    public final Object invoke(MutablePreferences value, Continuation<? super Unit> $completion) {
        // Runs a fresh clone made by create rather than this instance, so the template's own
        // preferencesState is left untouched and can be reused.
        return ((IncreaseBatteryOptimizationAskedCountAction) (Object) this.create(value, $completion)).invokeSuspend(Unit.INSTANCE);
    }
}
