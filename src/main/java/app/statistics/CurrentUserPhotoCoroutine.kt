/*
 * Collects the repository's category store flow of URIs and puts each one, null included, into the
 * view model's mutableWeeklyStats. CurrentUserPhotoCoroutine wraps this as a suspend lambda over a
 * CoroutineScope; neither the scope nor the continuation argument is used.
 */
package app.statistics

import android.net.Uri
import com.sollatra.todolist.ui.main.MineFragment.MyStaticsFragmentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

// The coroutine body
internal suspend fun runCurrentUserPhotoCoroutine(viewModel: MyStaticsFragmentViewModel) {
    viewModel.toDoListRepository.getCategoryStore().collect(object : FlowCollector<Uri?> {
        override suspend fun emit(value: Uri?) {
            // A null URI is stored as it is, not skipped.
            viewModel.mutableWeeklyStats.value = value
        }
    })
}

/** Runs runCurrentUserPhotoCoroutine as the view model's start-up job. */
class CurrentUserPhotoCoroutine(
    private val viewModel: MyStaticsFragmentViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runCurrentUserPhotoCoroutine(viewModel)
}
