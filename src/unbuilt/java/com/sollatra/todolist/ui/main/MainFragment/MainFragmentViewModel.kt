package com.sollatra.todolist.ui.main.MainFragment

import app.billing.AdCallbackHandler
import ads.AdRequestHelper
import app.alarm.SetTaskAlarmUseCase
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import billing.BillingRepository
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.utils.Extensions.DataUIState
import dagger.hilt.android.lifecycle.HiltViewModel
import app.data.contract.AppRepository
import datasource.DataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import mainscreen.createFeedJob
import mainscreen.fetchCategoryListJob
import mainscreen.firstTimeTutorialShown
import mainscreen.getPremiumState
import mainscreen.getSelectedTheme
import mainscreen.updateDrawOverAppsState
import reminders.AlarmHelper
import specialoffer.PremiumCampaign
import app.tasklist.ads.TaskListUseCaseDependencies
import app.domain.tasks.CancelTaskAlarmUseCase
import app.domain.tasks.DeleteTaskUseCase
import app.domain.tasks.ShowInAppReviewUseCase
import app.domain.tasks.TaskDialogResolver
import app.domain.tasks.UpdateTaskDoneStatusUseCase
import java.util.Timer
import javax.inject.Inject

@HiltViewModel
class MainFragmentViewModel @Inject constructor(
    val toDoListRepository: AppRepository,
    val alarmScheduler: SetTaskAlarmUseCase,
    val cancelTaskAlarm: CancelTaskAlarmUseCase,
    val deleteTaskUseCase: DeleteTaskUseCase,
    val taskDoneUseCase: UpdateTaskDoneStatusUseCase,
    val adCallbackHandler: AdCallbackHandler,
    val adRequestHelper: AdRequestHelper,
    val taskListUseCaseDependencies: TaskListUseCaseDependencies,
    val alarmHelper: AlarmHelper,
    val dataSource: DataSource,
    val premiumCampaign: PremiumCampaign,
    billingRepository: BillingRepository,
    val taskDialogResolver: TaskDialogResolver,
    val showInAppReviewUseCase: ShowInAppReviewUseCase
) : ViewModel() {

    /**
     * Replaced by nothing here after cancel; a cancelled Timer cannot schedule new tasks, so
     * whatever schedules search updates must create a fresh one.
     */
    var timer = Timer()
    /**
     * Delay in milliseconds used to debounce search input.
     */
    val debounceMs = 500L

    /**
     * The task list starts in the loading state until the first feed arrives.
     */
    val _taskListState = MutableStateFlow<DataUIState<List<Any?>>>(DataUIState.LoadingState(0))
    val taskListState: StateFlow<DataUIState<List<Any?>>> = _taskListState

    val _searchTerm = MutableStateFlow<Any?>(null)
    val searchTerm: StateFlow<Any?> = _searchTerm

    val _selectedDate = MutableStateFlow<Any?>(null)
    val selectedDate = _selectedDate.asStateFlow()

    val _calendarTasks = MutableStateFlow<Any?>(null)
    val calendarTasks = _calendarTasks.asStateFlow()

    val _count = MutableStateFlow(0)
    val count: StateFlow<Int> = _count

    val anyDialog = MutableStateFlow(false)

    val _selectedLunarData = MutableStateFlow<Any?>(null)
    val selectedLunarData = _selectedLunarData.asStateFlow()

    val _dayDetails = MutableStateFlow(false)
    val dayDetails = _dayDetails.asStateFlow()

    val _selectedCategory = MutableStateFlow<Any?>(null)
    val selectedCategory = _selectedCategory.asStateFlow()

    val _taskDoneUseCaseTheme = MutableStateFlow<Boolean?>(null)
    val taskDoneUseCaseTheme = _taskDoneUseCaseTheme.asStateFlow()

    init {
        viewModelScope.launch { fetchCategoryListJob() }

        // The feed job runs on the main dispatcher, unlike the other startup jobs, which use the
        // scope's default.
        viewModelScope.launch(Dispatchers.Main) { createFeedJob() }

        viewModelScope.launch { firstTimeTutorialShown() }
        viewModelScope.launch { updateDrawOverAppsState() }
        viewModelScope.launch { getPremiumState() }
        viewModelScope.launch { getSelectedTheme() }
    }

    /**
     * Cancels the timer and removes its cancelled tasks so no pending search update fires after
     * the screen is left.
     */
    fun cancelSearchQueryUpdates() {
        viewModelScope.launch {
            timer.cancel()
            timer.purge()
        }
    }

    /**
     * Flips the done state of the task at position; does nothing when the list is absent, too
     * short, or that row is not a TaskItem.
     */
    suspend fun updateTaskDoneStatus(position: Int) {
        try {
            val list = taskListState.value.data
            // The size and type checks are needed because the list mixes TaskItem rows with other
            // item types, and position may be stale after the list changed.
            if (list != null && list.size > position && list[position] is TaskItem) {
                val task = list[position] as TaskItem
                taskDoneUseCase.updateDoneStatus(task, !task.taskDone)
            }
        } catch (x: IndexOutOfBoundsException) {
            x.printStackTrace()
            Log.d("Kaden", "task updated")
        }
    }
}
