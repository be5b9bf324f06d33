/*
 * Connects the widget settings screen to storage. At creation it loads the selected theme from
 * AlarmHelper into a state flow. getTheme and saveTheme each use one of two repository calls,
 * chosen by whether widgetId is 1.
 */
package com.sollatra.todolist.ui.main.WidgetFragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sollatra.todolist.domain.models.Theme
import alarm.AlarmHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.data.contract.AppRepository

class WidgetSettingsViewModel(
    private val settingsStore: AlarmHelper, private val toDoListRepository: AppRepository
) : ViewModel() {

    /**
     * Null until the init coroutine finishes. selectedTheme is the read-only view of it.
     */
    val mutableSelectedTheme = MutableStateFlow<Theme?>(null)
    val selectedTheme = mutableSelectedTheme.asStateFlow()

    init {
        viewModelScope.launch {
            mutableSelectedTheme.value = settingsStore.getSelectedTheme()
        }
    }

    /**
     * Suspends until the chosen flow emits, and returns only that first value.
     */
    suspend fun getTheme(widgetId: Int): Int =
        (if (widgetId == 1) toDoListRepository.getUnreadCount() else toDoListRepository.getTaskCountLive()).first()

    suspend fun saveTheme(widgetId: Int, themeId: Int) {
        // Uses the same widgetId test as getTheme.
        if (widgetId == 1) toDoListRepository.saveCategoryOrder(themeId) else toDoListRepository.saveTaskOrder(themeId)
    }

}
