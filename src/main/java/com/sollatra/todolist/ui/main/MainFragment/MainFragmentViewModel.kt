/*
 * Holds the main screen's state as StateFlows, together with the repositories and use cases
 * injected by Hilt. On creation it starts six concurrent coroutines that fill in the categories,
 * the feed, the tutorial and draw-over-apps flags, the premium state and the theme. Many get-only
 * properties expose the same flow objects under other names, so a write through one name shows up
 * under all of them. Search updates are tied to a java.util.Timer, which cancelSearchQueryUpdates
 * cancels. updateTaskDoneStatus flips the done state of the task at a given feed position.
 */
package com.sollatra.todolist.ui.main.MainFragment

import app.billing.AdCallbackHandler
import billing.TaskRepository
import app.alarm.SetTaskAlarmUseCase
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import billing.BillingRepository
import com.sollatra.todolist.domain.models.CategoryItem
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.domain.models.Theme
import com.sollatra.todolist.utils.Extensions.DataUIState
import dagger.hilt.android.lifecycle.HiltViewModel
import app.data.contract.AppRepository
import ads.AdRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.main.createFeedJob
import app.main.fetchCategoryListJob
import app.main.firstTimeTutorialShown
import app.main.getPremiumState
import app.main.getSelectedTheme
import app.main.updateDrawOverAppsState
import alarm.AlarmHelper
import premium.campaign.SetPremiumPageLeaveCampaignUseCase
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
    val lookupSource: TaskRepository,
    val taskListUseCaseDependencies: TaskListUseCaseDependencies,
    val alarmHelper: AlarmHelper,
    val adLoader: AdRepository,
    val premiumCampaign: SetPremiumPageLeaveCampaignUseCase,
    billingRepository: BillingRepository,
    val taskDialogResolver: TaskDialogResolver,
    val showInAppReviewUseCase: ShowInAppReviewUseCase
) : ViewModel() {

    /**
     * Once cancel() has run, this Timer accepts no new tasks; scheduling again needs a new Timer
     * assigned to this var.
     */
    var timer = Timer()
    /**
     * Half a second, in milliseconds.
     */
    val debounceMs = 500L

    /**
     * Starts in LoadingState, with null data, until the feed job delivers. Items are typed Any
     * because the feed can hold rows other than TaskItem, which updateTaskDoneStatus checks for.
     */
    val _taskListState = MutableStateFlow<DataUIState<List<Any>>>(DataUIState.LoadingState())
    val taskListState: StateFlow<DataUIState<List<Any>>> = _taskListState

    /**
     * Null until any search text is set.
     */
    val _searchTerm = MutableStateFlow<String?>(null)
    val searchTerm: StateFlow<String?> = _searchTerm

    val _selectedDate = MutableStateFlow<Any?>(null)
    val selectedDate = _selectedDate.asStateFlow()

    val _calendarTasks = MutableStateFlow<Any?>(null)
    val calendarTasks = _calendarTasks.asStateFlow()

    /**
     * Also read as the selected category id, starting at 0.
     */
    val _count = MutableStateFlow(0)
    val count: StateFlow<Int> = _count

    /**
     * Mutable and public, starting at false.
     */
    val anyDialog = MutableStateFlow(false)

    val _selectedLunarData = MutableStateFlow<Any?>(null)
    val selectedLunarData = _selectedLunarData.asStateFlow()

    val _dayDetails = MutableStateFlow(false)
    val dayDetails = _dayDetails.asStateFlow()

    val _selectedCategory = MutableStateFlow<Any?>(null)
    val selectedCategory = _selectedCategory.asStateFlow()

    /**
     * Null until getPremiumState sets it; premiumState and reviewState expose this same flow.
     */
    val _taskDoneUseCaseTheme = MutableStateFlow<Boolean?>(null)
    val taskDoneUseCaseTheme = _taskDoneUseCaseTheme.asStateFlow()

    // The names the screen's jobs, listeners and adapter use for the state above: the feed, the
    // search text, the selected category id (count), the premium flag and the dependencies.
    val feedState get() = _taskListState
    /**
     * Each alias returns the existing object and never a copy, so searchQuery and searchText are
     * one and the same flow.
     */
    val tasksState get() = taskListState
    val searchTextFlow get() = searchTerm
    val searchQuery get() = _searchTerm
    val searchText get() = _searchTerm
    val countFlow get() = count
    val selectedCount get() = _count
    // The manage-categories screen sets it to 0 ("Everything") after hiding or deleting a category.
    val listRefreshFlag get() = _count
    val selectedCategoryIdFlow get() = count
    val premiumState get() = _taskDoneUseCaseTheme
    val reviewState get() = taskDoneUseCaseTheme
    val taskListDependencies get() = taskListUseCaseDependencies
    val themeRepository get() = adCallbackHandler

    /** The categories for the chips, each marked selected when it is the selected category. */
    val categories = MutableStateFlow<List<CategoryItem>>(emptyList())
    val adapterList get() = categories

    /** Whether the first-time tutorial was shown; null until the setting is read. */
    val firstTimeTutorialShown = MutableStateFlow<Boolean?>(null)

    /** Whether the draw-over-other-apps dialog was shown; null until the setting is read. */
    val drawOverAppsDialogShown = MutableStateFlow<Boolean?>(null)

    /** The selected theme, null until the first one arrives. */
    val selectedTheme = MutableStateFlow<Theme?>(null)
    val themeState get() = selectedTheme

    /**
     * The jobs run independently: none waits for another, and the order of launch does not fix the
     * order in which they finish.
     */
    init {
        viewModelScope.launch { fetchCategoryListJob() }

        // viewModelScope defaults to Dispatchers.Main.immediate. Plain Dispatchers.Main always
        // dispatches, so the feed job starts only after init returns.
        viewModelScope.launch(Dispatchers.Main) { createFeedJob() }

        viewModelScope.launch { firstTimeTutorialShown() }
        viewModelScope.launch { updateDrawOverAppsState() }
        viewModelScope.launch { getPremiumState() }
        viewModelScope.launch { getSelectedTheme() }
    }

    /**
     * cancel() drops every task still scheduled on the timer, and purge() removes the cancelled
     * tasks from its queue.
     */
    fun cancelSearchQueryUpdates() {
        viewModelScope.launch {
            timer.cancel()
            timer.purge()
        }
    }

    /** Each new search text cancels the update still pending for the text before it. */
    fun onSearchTextChanged() = cancelSearchQueryUpdates()

    fun clearSearch() = cancelSearchQueryUpdates()

    /**
     * Example: for a feed of [header, TaskItem with taskDone false], position 1 calls
     * updateDoneStatus(task, true). Position 0 or 5 does nothing. Position -1 passes the size
     * check, and the IndexOutOfBoundsException that list[-1] throws is caught and logged.
     */
    suspend fun updateTaskDoneStatus(position: Int) {
        try {
            // A snapshot taken at call time; data is null while the state is loading.
            val list = taskListState.value.data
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
