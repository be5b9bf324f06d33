package com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.NotificationSettingsStore
import app.navigation2.premiumStatusCoroutine
import app.navigation2.reminderPropertiesCoroutine
import com.sollatra.todolist.domain.models.TaskItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.Date
import alarm.AlarmHelper
import com.sollatra.todolist.notification.domain.model.ToDoNotificationPropertiesDataModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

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

    /** Whether the user has premium (the reminder and repeat screens show their premium badges from it). Declared
     * before init, whose collectors may set it at once. */
    val isPremium = MutableStateFlow<Boolean?>(null)

    val reminderProperties = MutableStateFlow<ToDoNotificationPropertiesDataModel?>(null)

    /**
     * The collector is created in viewModelScope, so its work stops when this ViewModel is
     * cleared.
     */
    init {
        viewModelScope.launch {
            premiumStatusCoroutine(this@DatePickerFragmentViewModel)
        }
        // The user's notification settings, read once (the time picker takes its reminder type from them).
        val reminderJob = Ref.ObjectRef<Job?>()
        reminderJob.element = viewModelScope.launch { reminderPropertiesCoroutine(this@DatePickerFragmentViewModel, reminderJob) }
    }

    /**
     * Stores a copy, so later changes to the caller's item are not seen through selectedTask.
     */
    fun setTaskItem(taskItem: TaskItem) {
        val copiedItem = taskItem.copy()
        _selectedTask.value = copiedItem
    }


    val taskItem get() = selectedTask
}
