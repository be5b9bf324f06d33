package com.sollatra.todolist.ui.main.StarTasksFragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.AdCallbackHandler
import app.data.contract.AppRepository
import app.starred.PremiumStatusLoader
import app.starred.ThemeSelectionLoader
import app.tasklist.ads.ToDoAdsDependencies
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import alarm.AlarmHelper

@HiltViewModel
class StarTasksViewModel @Inject constructor(
    val toDoListRepository: AppRepository,
    val adCallbackHandler: AdCallbackHandler,
    val  toDoAdsDependencies: ToDoAdsDependencies,
    val  alarmHelper: AlarmHelper
) : ViewModel() {
    private val _themes: MutableStateFlow<List<NotificationModel>> = MutableStateFlow(emptyList())
    val themes: StateFlow<List<NotificationModel>> = _themes

    /**
     * Null until a theme has been chosen or loaded.
     */
    private val _selectedTheme: MutableStateFlow<NotificationModel?> =
        MutableStateFlow<NotificationModel?>(null)
    val selectedTheme: StateFlow<NotificationModel?> = _selectedTheme.asStateFlow()

    /**
     * Null means the status is not loaded yet, distinct from a known false.
     */
    private val _premiumStatus: MutableStateFlow<Boolean?> = MutableStateFlow<Boolean?>(null)
    val premiumStatus: StateFlow<Boolean?> = _premiumStatus.asStateFlow()

    /**
     * Loading starts once per ViewModel, so it survives configuration changes instead of rerunning
     * per fragment view.
     */
    init {
        // Each loader gets its own coroutine so a slow or failing one does not block the other.
        viewModelScope.launch { ThemeSelectionLoader(this@StarTasksViewModel) }
        viewModelScope.launch { PremiumStatusLoader(this@StarTasksViewModel) }
    }
}
