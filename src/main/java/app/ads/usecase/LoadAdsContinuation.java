/*
 * Holds the state of one suspended LoadAdsUseCase.invoke call, so that resuming it re-enters
 * invoke with this object as its continuation.
 */
package app.ads.usecase;

import android.content.Context;

import com.sollatra.todolist.ads.domain.model.AdType;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sollatra.todolist.ads.domain.use_cases.LoadAdsUseCase",
        f = "LoadAdsUseCase.kt",
        l = {17},
        m = "invoke")
public final class LoadAdsContinuation extends ContinuationImpl {
    // label is the resumption point and result the value delivered on resume; invokeSuspend writes
    // result and sets the top bit of label before re-entering.
    public int label;
    public Object result;

    public Context context;
    public AdType adType;
    public String placement;
    public LoadAdsUseCase adsUseCase;

    public final LoadAdsUseCase useCase;

    public LoadAdsContinuation(LoadAdsUseCase useCase, Continuation<? super LoadAdsContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // marks the call as a resumption of the suspended invoke
        this.label |= 0x80000000;
        // Passes null for all three arguments, so whatever the resumed call needs has to come from
        // this object's fields.
        return useCase.invoke(null, null, null, this);
    }
}
