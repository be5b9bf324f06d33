/*
 * Coroutine body behind a search query update: it installs a new Timer on the view model and
 * schedules a SearchDebounceTask to publish the query after the view model's debounce delay. It
 * runs to completion without suspending, so launching it only does the scheduling and returns at
 * once.
 */
package app.main;

import com.sollatra.todolist.ui.main.MainFragment.MainFragmentViewModel;
import kotlin.ResultKt;

import java.util.Timer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.sollatra.todolist.ui.main.MainFragment.MainFragmentViewModel$updateSearchQuery$1", f = "MainFragmentViewModel.kt", l = {}, m = "invokeSuspend")
public final class SearchQueryUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainFragmentViewModel viewModel;
    public final String query;

    @Override
    public Object invoke(Object o, Object o2) {
        return ((SearchQueryUpdateCoroutine) (Object) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any timer is touched.
        ResultKt.throwOnFailure(obj);
        Timer newTimer = new Timer();
        MainFragmentViewModel model = viewModel;
        model.setTimer(newTimer);
        // Reads the timer back from the model, so the task is scheduled on the one just stored.
        model.getTimer().schedule(new SearchDebounceTask(model, query), model.getDebounceMs());
        return Unit.INSTANCE;
    }

    public SearchQueryUpdateCoroutine(MainFragmentViewModel viewModel, String str, Continuation<? super SearchQueryUpdateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.query = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a fresh instance that holds the same view model and query.
        return (Continuation<Unit>) (Continuation) new SearchQueryUpdateCoroutine(this.viewModel, this.query, (Continuation) continuation);
    }
}
