/*
 * A coroutine body that loads the task item for taskId from the view model's settings repository
 * and stores it as the value of actionState. invoke first calls create to build a fresh copy bound
 * to the given continuation, then runs that copy with Unit. The body calls nothing that suspends,
 * so it finishes in one step.
 */
package app.notification.jobs;

import com.sollatra.todolist.notification.NotificationActivityViewModel;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.sollatra.todolist.notification.NotificationActivityViewModel$getTaskItem$1", f = "NotificationActivityViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetTaskItemContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
	public final int taskId;
	public final NotificationActivityViewModel viewModel;

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Runs a new instance that carries the same viewModel and taskId, not this one.
		return ((GetTaskItemContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// If the coroutine was resumed with a failure result, this rethrows it instead of running
		// the body.
		ResultKt.throwOnFailure(obj);
		NotificationActivityViewModel notificationActivityViewModel = this.viewModel;
		// getTaskItem is called directly, with no continuation, and its result replaces
		// actionState's current value.
		notificationActivityViewModel.getActionState().setValue(notificationActivityViewModel.getSettingsRepository().getTaskItem(this.taskId));
		return Unit.INSTANCE;
	}

	public GetTaskItemContinuation(NotificationActivityViewModel notificationActivityViewModel, int i, Continuation continuation) {
		// Arity 2 matches Function2's scope and continuation arguments.
		super(2, continuation);
		this.viewModel = notificationActivityViewModel;
		this.taskId = i;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new GetTaskItemContinuation(this.viewModel, this.taskId, continuation);
	}
}
