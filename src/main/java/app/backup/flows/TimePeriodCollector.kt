package app.backup.flows

import com.sollatra.todolist.ui.main.BackupRestoreFragment.BackUpRestoreFragmentViewModel
import kotlinx.coroutines.flow.FlowCollector

class TimePeriodCollector(
    private val viewModel: BackUpRestoreFragmentViewModel
) : FlowCollector<Long> {
    /**
     * Only an exact match counts, and duplicate periods resolve to the first index.
     */
    override suspend fun emit(value: Long) {
        // -1 when the stored period is not one of the offered ones
        viewModel.timePeriodIndex.value =
            viewModel.timePeriods.indexOfFirst { it == value }
    }
}
