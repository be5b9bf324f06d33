/*
 * Runs as a coroutine body that logs a message and unregisters the AppOpenAdManager from the
 * process-wide lifecycle, so the manager stops receiving that lifecycle's callbacks. The coroutine
 * machinery first calls create to get a fresh instance bound to a new completion. It then calls
 * invokeSuspend with Unit, which rethrows a failed result before doing any work. The instance
 * holds no state besides the manager reference, so every copy does the same thing.
 */
package ads.appopen;

import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.sollatra.todolist.ads.AppOpenAdManager;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.sollatra.todolist.ads.AppOpenAdManager$deActivateObservers$1", f = "AppOpenAdManager.kt", l = {}, m = "invokeSuspend")
public final class DeactivateObserversContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppOpenAdManager appOpenAdManager;

    public DeactivateObserversContinuation(AppOpenAdManager appOpenAdManager, Continuation<? super DeactivateObserversContinuation> completion) {
        // The arity 2 matches Function2, whose two arguments are the scope and the completion.
        super(2, (Continuation) completion);
        this.appOpenAdManager = appOpenAdManager;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object completion) {
        // Builds a new instance through create and runs it at once; the scope argument is only
        // cast, never used.
        return ((DeactivateObserversContinuation) (Object) create((CoroutineScope) coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new DeactivateObserversContinuation(this.appOpenAdManager, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so the observer is not removed in that case.
        ResultKt.throwOnFailure(result);
        Log.d("AppOpenAd", "deactivated: ");
        ProcessLifecycleOwner.Companion.get().getLifecycle().removeObserver(this.appOpenAdManager);
        return Unit.INSTANCE;
    }
}
