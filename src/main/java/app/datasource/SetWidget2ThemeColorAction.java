/*
 * Suspend lambda run by PreferencesDataStore.setSelectedWidget2ThemeColorDS inside a DataStore
 * edit; it writes the captured int under widget2ThemeColorKey. create clones the template with
 * $color and the preferences under edit, and invokeSuspend stores the value without suspending.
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
        c = "com.sollatra.todolist.data.dataSource.DataStoreOperationsImpl$setSelectedWidget2ThemeColorDS$2",
        f = "DataStoreOperationsImpl.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SetWidget2ThemeColorAction extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    // Filled by create before the body runs; holds the MutablePreferences from the edit.
    public Object preferencesState;
    // Color value from the caller; no range check is applied before it is stored.
    public final int $color;

    public SetWidget2ThemeColorAction(final int color, Continuation continuation) {
        super(2, continuation);
        this.$color = color;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.preferencesState;
        // Boxed to Integer for the int key; widget 1's color under its own key is left alone.
        preferences.set(PreferencesDataStore.PreferenceKeys.widget2ThemeColorKey, new Integer(this.$color));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        SetWidget2ThemeColorAction action = new SetWidget2ThemeColorAction(this.$color, $completion);
        action.preferencesState = value;
        return (Continuation) action;
    }

    @Override
    public final Object invoke(MutablePreferences value, Continuation<? super Unit> $completion) {
        // Clones this instance for the edit and resumes the clone with Unit, so throwOnFailure
        // passes.
        return ((SetWidget2ThemeColorAction) (Object) this.create(value, $completion)).invokeSuspend(Unit.INSTANCE);
    }
}
