package app.reminder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import themes.usecase.ThemeSelectedFlow;

/**
 * For each String it receives, collects the flow returned by deps.repository.getSelectedTheme()
 * into a new DailyReminderNotifier built from deps and that string. emit returns only once that
 * inner collection finishes or suspends, so upstream emissions wait on it.
 */
public final class QueryCollector<T> implements FlowCollector {
    public final AlarmNotifier deps;

    public QueryCollector(AlarmNotifier deps) {
        this.deps = deps;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Values that are not Strings fail here with ClassCastException.
        String query = (String) value;
        Flow tasks = deps.repository.getSelectedTheme();

        // The flow must be a ThemeSelectedFlow, or this cast throws.
        Object jobResult = ((ThemeSelectedFlow) tasks).collect(new DailyReminderNotifier<>(deps, query), continuation);
        // Passes the suspension marker up so the coroutine machinery resumes this emit later;
        // otherwise completion is reported as Unit.
        return jobResult == CoroutineSingletons.COROUTINE_SUSPENDED ? jobResult : Unit.INSTANCE;
    }
}
