/*
 * Copies each emitted premium-status value into the view model's mutable state flow, replacing the
 * previous value.
 */
package ui.donetasks

import kotlinx.coroutines.flow.FlowCollector
import com.sollatra.todolist.ui.main.DoneTasksFragment.DoneTasksFragmentViewModel

class PremiumStatusCollector(private val viewModel: DoneTasksFragmentViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.mutableStateFlow.value = value
    }
}
