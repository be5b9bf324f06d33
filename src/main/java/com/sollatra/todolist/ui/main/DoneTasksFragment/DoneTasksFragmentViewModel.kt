package com.sollatra.todolist.ui.main.DoneTasksFragment

import alarm.AlarmHelper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.data.contract.AppRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ui.donetasks.GetUserPremiumStatusCoroutine

@HiltViewModel
class DoneTasksFragmentViewModel @Inject constructor(
    val preferences: AlarmHelper,
    val toDoListRepository: AppRepository
) : ViewModel() {

    /**
     * Not exposed, so no collector can observe it.
     */
    private val _doneTasksStateFlow = MutableStateFlow<Any?>(null)

    /**
     * Null means the premium status has not been determined yet.
     */
    private val _premiumUserStateFlow = MutableStateFlow<Boolean?>(null)
    val premiumUserState = _premiumUserStateFlow.asStateFlow()

    init {
        // get user status
        viewModelScope.launch {
           // Runs in viewModelScope, so the call is cancelled when the ViewModel is cleared.
           getUserPremiumStatus()
        }
    }

    // The names the premium job uses: the state it writes, and the job in the form init starts it.
    val mutableStateFlow get() = _premiumUserStateFlow

    suspend fun getUserPremiumStatus() = GetUserPremiumStatusCoroutine(this)()
}
