package app.reminder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import themes.usecase.ThemeSelectedFlow;

/**
 * For each String it receives, collects the flow returned by deps.repository.getSelectedTheme()
 * into a new EveningReminderNotifier built from deps and that string. emit returns only after that
 * inner collection finishes or suspends.
 */
public final class TagCollector<T> implements FlowCollector {
    public final AlarmDismisser deps;

    public TagCollector(AlarmDismisser deps) {
        this.deps = deps;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Values that are not Strings fail here with ClassCastException.
        String tag = (String) value;
        Flow tasks = deps.repository.getSelectedTheme();

        // The flow must be a ThemeSelectedFlow, or this cast throws.
        Object jobResult = ((ThemeSelectedFlow) tasks).collect(new EveningReminderNotifier<>(deps, tag), continuation);
        // Returns the suspension marker unchanged so the caller suspends too; otherwise reports
        // completion as Unit.
        return jobResult == CoroutineSingletons.COROUTINE_SUSPENDED ? jobResult : Unit.INSTANCE;
    }
}
