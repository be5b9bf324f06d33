/*
 * Suspend lambda run by PreferencesDataStore.setThemeId inside a DataStore edit; it writes the
 * captured id under selectedThemeIdKey. invoke clones the template through create, which carries
 * $themeId over and sets preferencesState to the edited preferences, and invokeSuspend stores the
 * value.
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
        c = "com.sollatra.todolist.data.dataSource.DataStoreOperationsImpl$setThemeId$2",
        f = "DataStoreOperationsImpl.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SetThemeIdAction extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    // Set by create with the preferences under edit.
    public Object preferencesState;
    // The theme id is passed through untouched; any int is accepted.
    public final int $themeId;

    public SetThemeIdAction(final int themeId, Continuation continuation) {
        super(2, continuation);
        this.$themeId = themeId;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.preferencesState;
        // Boxed to Integer for the int key; the previous id is replaced.
        preferences.set(PreferencesDataStore.PreferenceKeys.selectedThemeIdKey, new Integer(this.$themeId));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        SetThemeIdAction action = new SetThemeIdAction(this.$themeId, $completion);
        action.preferencesState = value;
        return (Continuation) action;
    }

    @Override
    public final Object invoke(MutablePreferences value, Continuation<? super Unit> $completion) {
        // Runs a clone bound to the real completion and resumes it with Unit.
        return ((SetThemeIdAction) (Object) this.create(value, $completion)).invokeSuspend(Unit.INSTANCE);
    }
}
