package com.sollatra.todolist.ui.dialogs.UserPermissionDialogFragment

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.data.contract.AppRepository

/**
 * Holds the repository only; the fragment gets it through Hilt but does not read it.
 */
@HiltViewModel
class UserPermissionViewModel @Inject constructor(val toDoListRepository: AppRepository) :
    ViewModel() {
}
