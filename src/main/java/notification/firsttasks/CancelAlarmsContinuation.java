/*
 * Runs a coroutine body that cancels every alarm whose PendingIntent comes from the scheduler's
 * alarm-intent map. FirstTaskRescheduler creates it and hands it to withContext. withContext then
 * calls create and invoke, and invoke runs invokeSuspend once. The body reads two pieces of state
 * from the scheduler: its dependencies and its possibly-null AlarmManager.
 */
package notification.firsttasks;

import android.app.AlarmManager;
import android.app.PendingIntent;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.Map;
import java.util.Set;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.sollatra.todolist.notification.domain.useCases.firstTaskCreator.CancelFirstTasksCreatorRemindersUseCase$invoke$2", f = "CancelFirstTasksCreatorRemindersUseCase.kt", l = {}, m = "invokeSuspend")
public final class CancelAlarmsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FirstTaskRescheduler scheduler;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation, then runs it straight away with
        // Unit as the resume value.
        return ((CancelAlarmsContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object results) {
        // If the coroutine was resumed with a failure result, this rethrows that exception before
        // any alarm is touched.
        ResultKt.throwOnFailure(results);
        FirstTaskRescheduler scheduler = this.scheduler;
        // Only the map's values are used; the keys are ignored. An empty map cancels nothing.
        for (Map.Entry entry : (Set<Map.Entry>) (Set) scheduler.dependencies.buildAlarmIntents().entrySet()) {
            AlarmManager alarmManager = scheduler.alarmManager;
            // The field is null when the system service was not an AlarmManager, and then every
            // entry is skipped silently.
            if (alarmManager != null) {
                alarmManager.cancel((PendingIntent) entry.getValue());
            }
        }
        return Unit.INSTANCE;
    }

    public CancelAlarmsContinuation(FirstTaskRescheduler scheduler, Continuation<? super CancelAlarmsContinuation> continuation) {
        // Arity 2 matches the (scope, continuation) shape of Function2.
        super(2, (Continuation) continuation);
        this.scheduler = scheduler;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is discarded; the new instance shares only the scheduler with this
        // one.
        return (Continuation<Unit>) (Continuation) new CancelAlarmsContinuation(scheduler, (Continuation) continuation);
    }
}
