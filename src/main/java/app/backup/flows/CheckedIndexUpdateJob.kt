/*
 * Maps a chosen list position to its period value and saves it through the use case.
 */
package app.backup.flows

import com.sollatra.todolist.ui.main.BackupRestoreFragment.BackUpRestoreFragmentViewModel

suspend fun CheckedIndexUpdateJob(
    viewModel: BackUpRestoreFragmentViewModel,
    checkedIndex: Int,
) {
    viewModel.setAutoBackUpPeriodUseCase(viewModel.periods[checkedIndex])
}
