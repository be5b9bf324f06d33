package com.sollatra.todolist.ui.dialogs.UserPermissionDialogFragment

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import userpermission.increaseBatteryOptimizationAskedCount
import userpermission.increaseNotificationDialogShowCount
import app.data.contract.AppRepository

/**
 * Holds the repository only; the fragment gets it through Hilt but does not read it.
 */
@HiltViewModel
class UserPermissionViewModel @Inject constructor(val toDoListRepository: AppRepository) :
    ViewModel() {

    // What the permission dialog's allow button records before it asks: the counters the main
    // screen reads to decide whether to ask again.
    fun onPostNotificationsRequested() {
        viewModelScope.launch { increaseNotificationDialogShowCount(this@UserPermissionViewModel) }
    }

    fun onIgnoringBatteryOptimizationsRequested() {
        viewModelScope.launch { increaseBatteryOptimizationAskedCount(this@UserPermissionViewModel) }
    }
}
