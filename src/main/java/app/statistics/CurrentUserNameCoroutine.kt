/*
 * Collects the repository's alarm store flow and stores each emitted string, null included, in the
 * view model's mutableMonthlyStats, logging it under the Statistic tag. CurrentUserNameCoroutine
 * exposes this as a suspend lambda over a CoroutineScope that it never uses.
 */
package app.statistics

import android.util.Log
import com.sollatra.todolist.ui.main.MineFragment.MyStaticsFragmentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

// The coroutine body
internal suspend fun runCurrentUserNameCoroutine(viewModel: MyStaticsFragmentViewModel) {
    viewModel.toDoListRepository.getAlarmStore().collect(object : FlowCollector<String?> {
        override suspend fun emit(value: String?) {
            Log.d("Statistic", "The user name is $value")
            // Each emission replaces the previous value, so only the latest one stays.
            viewModel.mutableMonthlyStats.value = value
        }
    })
}

/** Runs runCurrentUserNameCoroutine as the view model's start-up job. */
class CurrentUserNameCoroutine(
    private val viewModel: MyStaticsFragmentViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runCurrentUserNameCoroutine(viewModel)
}
