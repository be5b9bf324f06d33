package com.sollatra.todolist.ui.main.CalendarFragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.AdCallbackHandler
import billing.TaskRepository
import app.calendar.PremiumStatusJob
import app.calendar.SelectedThemeJob
import app.data.contract.AppRepository
import app.tasklist.ads.GetSelectedDateTaskListWithAdsUseCase
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.utils.Extensions.DataState
import com.sollatra.todolist.utils.Extensions.asResult
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import preferences.Preferences
import java.util.Date
import alarm.AlarmHelper
import javax.inject.Inject

@HiltViewModel
class CalendarFragmentViewModel @Inject constructor(
    private val toDoListRepository: AppRepository,
    private val dateRepository: AdCallbackHandler,
    private val taskRepository: TaskRepository,
    private val calendarEventRepository: GetSelectedDateTaskListWithAdsUseCase,
    private val preferences: Preferences,
    private val settingsRepository: AlarmHelper
) : ViewModel() {
    /**
     * Starts as RestoreLoading so observers show a loading state before the first result arrives.
     */
    private val mutableSelectedDateState =
        MutableStateFlow<DataState<Any>>(DataState.RestoreLoading)
    val selectedDateState = mutableSelectedDateState.asStateFlow()
    private val mutableEventsState =
        MutableStateFlow<DataState<Any>>(DataState.RestoreLoading)
    val eventsState = mutableEventsState.asStateFlow()
    /**
     * Null until a list is published, distinct from an empty list.
     */
    private val mutableDateEvents = MutableStateFlow<MutableList<TaskItem>?>(null)
    val dateEvents = mutableDateEvents.asStateFlow()
    /**
     * Both dates are fixed when the view model is created; today does not advance past midnight
     * while it lives.
     */
    var selectedDate = Date()
    var today = Date()
    /**
     * Null means the month flag is not yet known; the adapter treats null the same as false.
     */
    private val mutableMonthState = MutableStateFlow<Boolean?>(null)
    val monthState = mutableMonthState.asStateFlow()

    /**
     * Theme and premium jobs start once per view model, not per fragment view, and stop when
     * viewModelScope is cleared.
     */
    init {
        viewModelScope.launch {
            SelectedThemeJob(this@CalendarFragmentViewModel)
        }
        viewModelScope.launch {
            PremiumStatusJob(this@CalendarFragmentViewModel)
        }
    }

    fun getSelectedDateEvents(selectedDate: Date) {
        // Reset to loading before the new query so the UI never shows the previous date's results
        // as current.
        mutableEventsState.value = DataState.RestoreLoading
        // Each call starts a new collection without cancelling earlier ones, so results from
        // several dates can keep writing to the same state.
        viewModelScope.launch {
            calendarEventRepository.getTaskListForDate(selectedDate)
                .asResult().collect {
                    mutableEventsState.value = it
                }
        }
    }

}
