/*
 * Saved state for one suspended run of ValroVioFragment.startBuildUp. On resumption it records the
 * result and calls startBuildUp again with itself, so the fragment's state machine continues from
 * the step held in label.
 */
package app.valrovio;

import com.sollatra.todolist.premium.ui.buildingUpDiaryFragment.ValroVioFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation that re-enters ValroVioFragment.startBuildUp, passing itself.
 */
@DebugMetadata(c = "com.sollatra.todolist.premium.ui.buildingUpDiaryFragment.ValroVioFragment", f = "ValroVioFragment.kt", l = {57, 58, 61, 64, 65, 68, 69, 72, 73, 76, 77, 79}, m = "startProcess")
public final class StartProcessContinuation extends ContinuationImpl {

    public final ValroVioFragment fragment;
    public ValroVioFragment owner;
    public Object result;
    public int label;

    public StartProcessContinuation(ValroVioFragment fragment, Continuation<? super StartProcessContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit marks the call as a resumption, so startBuildUp reuses this object
        // instead of wrapping a new one.
        label |= Integer.MIN_VALUE;
        return fragment.startBuildUp(this);
    }
}
