/*
 * Writes each last-sync time that a flow emits into the view model's lastSyncTime state, replacing
 * the previous value.
 */
package app.backup.flows

import com.sollatra.todolist.ui.main.BackupRestoreFragment.BackUpRestoreFragmentViewModel
import kotlinx.coroutines.flow.FlowCollector

class LastSyncTimeCollector(
    private val viewModel: BackUpRestoreFragmentViewModel
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        viewModel.lastSyncTime.value = value
    }
}
