/*
 * Collects the repository's backup preference flow and copies each emitted value, null included,
 * into the view model's mutableDailyStats. CurrentUserCoroutine wraps that call as a suspend
 * lambda taking a CoroutineScope, which it ignores, as it does the continuation.
 */
package app.statistics

import android.util.Log
import com.sollatra.todolist.ui.main.MineFragment.MyStaticsFragmentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

// The coroutine body
internal suspend fun runCurrentUserCoroutine(viewModel: MyStaticsFragmentViewModel) {
    // collect suspends the caller until the flow completes.
    viewModel.toDoListRepository.getBackupPreference().collect(object : FlowCollector<String?> {
        override suspend fun emit(value: String?) {
            Log.d("Statistic", "The user name is $value")
            viewModel.mutableDailyStats.value = value
        }
    })
}

/** Runs runCurrentUserCoroutine as the view model's start-up job. */
class CurrentUserCoroutine(
    private val viewModel: MyStaticsFragmentViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runCurrentUserCoroutine(viewModel)
}
