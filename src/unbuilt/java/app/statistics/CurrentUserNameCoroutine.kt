package app.statistics

import android.util.Log
import com.sollatra.todolist.ui.main.MineFragment.MyStaticsFragmentViewModel
import kotlinx.coroutines.flow.FlowCollector

// The coroutine body
internal suspend fun runCurrentUserNameCoroutine(viewModel: MyStaticsFragmentViewModel) {
    // Suspends until the name flow completes, so each emitted name replaces the last in
    // mutableMonthlyStats.
    viewModel.toDoListRepository.getCurrentUserName().collect(object : FlowCollector<String> {
        override suspend fun emit(value: String) {
            Log.d("Statistic", "The user name is $value")
            viewModel.mutableMonthlyStats.value = value
        }
    })
}
