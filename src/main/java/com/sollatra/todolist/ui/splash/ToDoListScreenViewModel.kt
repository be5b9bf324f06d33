/*
 * Holds the repository that the splash activity reads. On creation it loads the notification flag
 * once into a state flow, which stays null until that value arrives.
 */
package com.sollatra.todolist.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.contract.AppRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ToDoListScreenViewModel @Inject constructor(
   val toDoListRepository: AppRepository,
) : ViewModel() {

    /**
     * null means not loaded yet; after loading it holds the repository's first true or false
     * value.
     */
    private val _uiState: MutableStateFlow<Boolean?> =
        MutableStateFlow(null)
    val uiState: StateFlow<Boolean?> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            _uiState.value = toDoListRepository.isNotificationOn().first()
        }
    }
}
