/*
 * Bridges the repository's restore flow to the view model: each OperationState from asResult is
 * written into backupState and logged, so observers see every step of the restore. run suspends
 * until that flow completes.
 */
package app.backup2

import android.util.Log
import app.utils.OperationState
import app.utils.asResult
import com.sollatra.todolist.ui.dialogs.BackUpAndRestoreDialogFragment.BackUpRestoreDialogViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs the restore for the backup/restore dialog and publishes its state in backupState, which
 * RestoreViewCreatedCollector shows.
 */
class HandleRestoreAction(private val model: BackUpRestoreDialogViewModel) {
    suspend fun run() {
        model.backupManager.toDoListRepository.restoreBackUp().asResult()
            .collect(RestoreLogCollector(model))
    }

    class RestoreLogCollector(private val model: BackUpRestoreDialogViewModel) : FlowCollector<OperationState<Boolean>> {
        override suspend fun emit(value: OperationState<Boolean>) {
            // The newest state replaces the old one; earlier steps are not kept.
            model.backupState.value = value
            Log.d("Restore", "Restore state $value")
        }
    }
}
