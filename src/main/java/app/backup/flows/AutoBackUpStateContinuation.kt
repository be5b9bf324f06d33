/*
 * Passes the auto-backup switch state to the view model's status use case, both as an extension
 * function and as a plain function that takes the view model.
 */
package app.backup.flows

import android.util.Log
import com.sollatra.todolist.ui.main.BackupRestoreFragment.BackUpRestoreFragmentViewModel

suspend fun BackUpRestoreFragmentViewModel.setAutoBackUpState(
    isEnabled: Boolean
) {
    Log.d("Worker", "Checked change to true")
    setAutoBackUpStatusUseCase(isEnabled)
}

/**
 * The form the auto-backup switch listener calls.
 */
suspend fun autoBackUpState(viewModel: BackUpRestoreFragmentViewModel, isEnabled: Boolean) =
    viewModel.setAutoBackUpState(isEnabled)
