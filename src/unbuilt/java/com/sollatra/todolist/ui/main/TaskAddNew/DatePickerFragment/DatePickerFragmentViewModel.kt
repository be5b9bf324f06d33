package com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.NotificationSettingsStore
import datepicker.TaskSelectionCollector
import com.sollatra.todolist.domain.models.TaskItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.Date
import alarms.AlarmHelper

/**
 * Holds the task being edited in the date picker; it is scoped to the add-task nav graph, so child
 * pickers on that graph share this state.
 */
class DatePickerFragmentViewModel (
    val repository: NotificationSettingsStore,
    val taskRepository: AlarmHelper
) : ViewModel() {

    private val _selectedTask = MutableStateFlow<TaskItem?>(null)
    val selectedTask = _selectedTask.asStateFlow()

    private val _selectedDate = MutableStateFlow<Date?>(null)
    val selectedDate = _selectedDate.asStateFlow()

    private val _highlightedTask = MutableStateFlow<TaskItem?>(null)
    val highlightedTask = _highlightedTask.asStateFlow()

    /**
     * The collector is created in viewModelScope, so its work stops when this ViewModel is
     * cleared.
     */
    init {
        viewModelScope.launch {
            TaskSelectionCollector(viewModel = this@DatePickerFragmentViewModel)
        }
    }

    /**
     * Stores a copy, so later changes to the caller's item are not seen through selectedTask.
     */
    fun setTaskItem(taskItem: TaskItem) {
        val copiedItem = taskItem.copy()
        _selectedTask.value = copiedItem
    }
}
