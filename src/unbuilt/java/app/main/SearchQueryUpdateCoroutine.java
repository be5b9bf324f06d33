package app.main;

import com.sollatra.todolist.ui.main.MainFragment.MainFragmentViewModel;
import com.google.android.gms.internal.ads.qh1;

import java.util.Timer;

import concurrent.CoroutineScope;
import continuations.DebugMetadata;
import continuations.SuspendBlock;
import coroutines.Continuation;
import functions.Function2;
import lang.Unit;

/**
 * Suspend block that schedules one delayed query update on the view model.
 */
@DebugMetadata(c = "com.sollatra.todolist.ui.main.MainFragment.MainFragmentViewModel$updateSearchQuery$1", f = "MainFragmentViewModel.kt", l = {}, m = "invokeSuspend")
public final class SearchQueryUpdateCoroutine extends SuspendBlock implements Function2 {
    public final MainFragmentViewModel viewModel;
    public final String query;

    @Override
    public Object invoke(Object o, Object o2) {
        // Builds a fresh copy bound to the given continuation and runs it at once with Unit.
        return ((SearchQueryUpdateCoroutine) (Object) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qh1.g(obj);
        // Each run replaces searchTimer with a new Timer. Code that later cancels searchTimer
        // reaches only the newest one.
        Timer newTimer = new Timer();
        MainFragmentViewModel model = viewModel;
        model.searchTimer = newTimer;
        // Timer.schedule takes the delay in milliseconds. The task runs on that Timer's own
        // thread, not the caller's.
        model.searchTimer.schedule(new SearchDebounceTask(model, query), model.searchDelay);
        return Unit.INSTANCE;
    }

    public SearchQueryUpdateCoroutine(MainFragmentViewModel viewModel, String str, Continuation<? super SearchQueryUpdateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.query = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SearchQueryUpdateCoroutine(this.viewModel, this.query, (Continuation) continuation);
    }
}
