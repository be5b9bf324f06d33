/*
 * Suspend lambda run by PreferencesDataStore.setTaskCompletionSoundStatusDS inside a DataStore
 * edit; it writes the captured flag under taskCompletionSoundKey. invoke clones the
 * null-continuation template via create, which copies $enabled and stores the edited preferences
 * in preferencesState, and invokeSuspend performs the write without suspending.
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
        c = "com.sollatra.todolist.data.dataSource.DataStoreOperationsImpl$setTaskCompletionSoundStatusDS$2",
        f = "DataStoreOperationsImpl.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SetTaskCompletionSoundStatusAction extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    // Set by create and read once by invokeSuspend; holds the preferences being edited.
    public Object preferencesState;
    // Copied into every clone, so the stored flag always equals the setter's argument.
    public final boolean $enabled;

    public SetTaskCompletionSoundStatusAction(final boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.$enabled = enabled;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.preferencesState;
        // Writing false is as valid as writing true; the call replaces whatever was stored.
        preferences.set(PreferencesDataStore.PreferenceKeys.taskCompletionSoundKey, this.$enabled);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        SetTaskCompletionSoundStatusAction action = new SetTaskCompletionSoundStatusAction(this.$enabled, $completion);
        action.preferencesState = value;
        return (Continuation) action;
    }

    @Override
    public final Object invoke(MutablePreferences value, Continuation<? super Unit> $completion) {
        // Unit is passed as the resume value, so the throwOnFailure check in invokeSuspend never
        // fires on this path.
        return ((SetTaskCompletionSoundStatusAction) (Object) this.create(value, $completion)).invokeSuspend(Unit.INSTANCE);
    }
}
