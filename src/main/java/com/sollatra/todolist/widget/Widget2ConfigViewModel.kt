/*
 * Gives the widget configuration screen its settings store and repository, and mirrors the stored
 * premium status into a read-only StateFlow. The flow starts false and takes each value
 * getPremiumStatus emits.
 */
package com.sollatra.todolist.widget

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.data.contract.AppRepository
import javax.inject.Inject
import alarm.AlarmHelper

class Widget2ConfigViewModel @Inject constructor(
    val settingsStore: AlarmHelper,
    val toDoListRepository: AppRepository
) : ViewModel() {
    val _isPremiumFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isPremium: StateFlow<Boolean> = _isPremiumFlow.asStateFlow()

    init {
        // Collection runs in viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch { settingsStore.getPremiumStatus().collect { _isPremiumFlow.value = it } }
    }
}
