package com.sollatra.todolist.ui.dialogs.BackUpAndRestoreDialogFragment

import androidx.lifecycle.ViewModel
import app.backup.BackUpRepositoryHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import app.data.contract.AppRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.utils.OperationState

@HiltViewModel
class BackUpRestoreDialogViewModel @Inject constructor(
    val backupManager: BackUpRepositoryHolder,
    val accountManager: BackUpRepositoryHolder,
    val toDoListRepository: AppRepository
) : ViewModel() {
    /**
     * Both states start as RestoreLoading, so observers see loading until the first update
     * arrives.
     */
    private val _restoreState = MutableStateFlow<OperationState<Boolean>>(OperationState.RestoreLoading)
    /**
     * Exposed read only; only this view model can change the state.
     */
    val restoreStateFlow = _restoreState.asStateFlow()

    /**
     * The backup state also starts with RestoreLoading, not a backup specific value.
     */
    private val _backupState = MutableStateFlow<OperationState<Boolean>>(OperationState.RestoreLoading)
    val backupStateFlow = _backupState.asStateFlow()

    /**
     * The writable states: the backup job sets restoreState, the restore job backupState.
     */
    val restoreState get() = _restoreState
    val backupState get() = _backupState
    /**
     * Set when the dialog launches its backup or restore job, so a recreated dialog does not
     * launch it again.
     */
    var jobStarted = false
}
