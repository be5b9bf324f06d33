/*
 * Coroutine body that adds one to the opening counter, run by
 * PreferencesDataStore.increaseOpeningCountDS through DataStore's edit. invoke clones the
 * null-continuation template via create, storing the edited MutablePreferences in
 * preferencesState, and invokeSuspend reads, increments and writes the count without suspending.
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
        c = "com.sollatra.todolist.data.dataSource.DataStoreOperationsImpl$increaseOpeningCountDS$2",
        f = "DataStoreOperationsImpl.kt",
        l = {},
        m = "invokeSuspend"
)
public final class IncreaseOpeningCountAction extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    // Filled only by create with the preferences the edit supplies; read once at the start of
    // invokeSuspend.
    public Object preferencesState;

    public IncreaseOpeningCountAction(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Resumed with Unit by invoke, so this never throws on that path.
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.preferencesState;
        Preferences.Key key = PreferencesDataStore.PreferenceKeys.openingCountKey;
        Integer current = (Integer) preferences.get(key);
        int count;
        if (current != null) {
            count = current;
        } else {
            // no opening counted yet
            count = 0;
        }
        // The first ever opening stores 1.
        count++;
        // Reading and writing inside one edit lets DataStore persist them as one update; for
        // example, stored 7 becomes 8.
        preferences.set(key, new Integer(count));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        IncreaseOpeningCountAction action = new IncreaseOpeningCountAction($completion);
        action.preferencesState = value;
        return (Continuation) action;
    }

    @Override
    public final Object invoke(MutablePreferences value, Continuation<? super Unit> $completion) {
        // Each edit gets its own clone with the real completion, passing Unit as the resume value.
        return ((IncreaseOpeningCountAction) (Object) this.create(value, $completion)).invokeSuspend(Unit.INSTANCE);
    }
}
