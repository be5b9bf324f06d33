package com.sollatra.todolist.ui.main.CalendarFragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.AdCallbackHandler
import billing.TaskRepository
import app.calendar.PremiumStatusJob
import app.calendar.SelectedThemeJob
import app.data.contract.AppRepository
import app.tasklist.ads.GetSelectedDateTaskListWithAdsUseCase
import com.sollatra.todolist.domain.models.Theme
import app.utils.OperationState
import app.utils.asResult
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ads.AdRepository
import java.util.Date
import alarm.AlarmHelper
import javax.inject.Inject

@HiltViewModel
class CalendarFragmentViewModel @Inject constructor(
    private val toDoListRepository: AppRepository,
    val dateRepository: AdCallbackHandler,
    val taskRepository: TaskRepository,
    private val calendarEventRepository: GetSelectedDateTaskListWithAdsUseCase,
    val preferences: AdRepository,
    val settingsRepository: AlarmHelper
) : ViewModel() {
    /**
     * Starts as RestoreLoading so observers show a loading state before the first result arrives.
     */
    private val mutableSelectedDateState =
        MutableStateFlow<OperationState<Any>>(OperationState.RestoreLoading)
    val selectedDateState = mutableSelectedDateState.asStateFlow()
    private val mutableEventsState =
        MutableStateFlow<OperationState<Any>>(OperationState.RestoreLoading)
    val eventsState = mutableEventsState.asStateFlow()
    /**
     * Null until a list is published, distinct from an empty list.
     */
    val mutableDateEvents = MutableStateFlow<Theme?>(null)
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
    val mutableMonthState = MutableStateFlow<Boolean?>(null)
    val monthState = mutableMonthState.asStateFlow()

    /**
     * Theme and premium jobs start once per view model, not per fragment view, and stop when
     * viewModelScope is cleared.
     */
    // The names the calendar's jobs, collectors and listeners use: the selected date's list, the repository of the
    // month's markers and their state, and the month the markers were loaded for.
    val listState get() = selectedDateState
    val calendarRepository get() = taskRepository
    val mutableCalendarEvents get() = mutableEventsState
    var currentMonth = Date()
    private var selectedDateJob: Job? = null

    init {
        viewModelScope.launch {
            SelectedThemeJob(this@CalendarFragmentViewModel).run()
        }
        viewModelScope.launch {
            PremiumStatusJob(this@CalendarFragmentViewModel).run()
        }
    }

    fun getSelectedDateEvents(selectedDate: Date) {
        // Reset to loading before the new query so the UI never shows the previous date's results
        // as current.
        mutableSelectedDateState.value = OperationState.RestoreLoading
        // The collection for the date selected before is cancelled, so only this date's results
        // reach the state.
        selectedDateJob?.cancel()
        selectedDateJob = viewModelScope.launch {
            calendarEventRepository.getTaskListForDate(selectedDate)
                .asResult().collect {
                    mutableSelectedDateState.value = it
                }
        }
    }

    fun selectDate(date: Date) = getSelectedDateEvents(date)
}
