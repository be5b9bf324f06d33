package app.statistics

import android.net.Uri
import com.sollatra.todolist.ui.main.MineFragment.MyStaticsFragmentViewModel
import kotlinx.coroutines.flow.FlowCollector

// The coroutine body
internal suspend fun runCurrentUserPhotoCoroutine(viewModel: MyStaticsFragmentViewModel) {
    // Each emitted photo Uri replaces the previous value; the call returns only when the flow
    // completes.
    viewModel.toDoListRepository.getCurrentUserPhoto().collect(object : FlowCollector<Uri> {
        override suspend fun emit(value: Uri) {
            viewModel.mutableWeeklyStats.value = value
        }
    })
}
