package app.backup.flows

import app.data.contract.AppRepository
import com.sollatra.todolist.ui.main.BackupRestoreFragment.BackUpRestoreFragmentViewModel
import kotlinx.coroutines.flow.collect

/**
 * Suspends for as long as the flow emits; each value overwrites autoBackUpState.
 */
suspend fun AutoBackUpStateJob(model: BackUpRestoreFragmentViewModel) {
    // The use case keeps its repository by interface type; the flow lives on the implementation.
    (model.getAutoBackUpStateUseCase.toDoListRepository as AppRepository)
        .getAdsEnabled()
        .collect { enabled ->
            model.autoBackUpState.value = enabled
        }
}
