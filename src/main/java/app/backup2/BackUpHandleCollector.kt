/*
 * Collects the repository's fetchTrialState() flow, wrapped by asResult() into OperationState
 * values, and feeds each value to the nested collector. That collector writes the value into the
 * view model's restoreState and then logs it by state. run suspends until the flow completes.
 */
package app.backup2

import android.util.Log
import app.utils.OperationState
import app.utils.asResult
import com.sollatra.todolist.ui.dialogs.BackUpAndRestoreDialogFragment.BackUpRestoreDialogViewModel
import kotlinx.coroutines.flow.FlowCollector

class BackUpHandleCollector(private val model: BackUpRestoreDialogViewModel) {
    suspend fun run(){
        model.accountManager.toDoListRepository.fetchTrialState().asResult()
            .collect(BackUpLogCollector(model))
    }

    class BackUpLogCollector(private val model: BackUpRestoreDialogViewModel): FlowCollector<OperationState<Boolean>> {
        override suspend fun emit(value: OperationState<Boolean>) {
            // The state is published before logging, so the UI side gets it whichever log branch
            // follows.
            model.restoreState.value = value
            when(value){
                is OperationState.RestoreError -> {
                    Log.d("BackUp","BackUp finished with an error ${value.error?.message}")
                }
                OperationState.RestoreLoading -> {
                    Log.d("BackUp","BackUp is loading")

                }
                is OperationState.RestoreSuccess -> {
                    // A false success flag is logged as still in progress rather than as a
                    // failure.
                    Log.d("BackUp",if(value.success) "BackUp is finished succesfully" else "BackUp is going on")
                }
            }
        }

    }

}
