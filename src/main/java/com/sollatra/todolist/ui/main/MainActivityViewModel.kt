package com.sollatra.todolist.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alarm.SetAllTasksAlarmsUseCase
import app.billing.AdCallbackHandler
import app.billing.NotificationSettingsStore
import app.data.contract.AppRepository
import app.notification.reminder.SetPreviousTasksRemindersUseCases
import app.reminder.SetDailyRemindersUseCase
import alarm.AlarmHelper
import app.main.support.addTaskFromNotificationBarStatus
import app.main.support.checkIfFabMessageShown
import app.main.support.increaseOpeningCount
import app.main.support.setFabMessageShown
import com.sollatra.todolist.domain.models.TaskItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import notification.firsttasks.FirstTaskAlarmDependencies

class MainActivityViewModel(
    val toDoListRepository: AppRepository,
    val alarmScheduler: SetAllTasksAlarmsUseCase,
    adCallbackHandler: AdCallbackHandler,
    val reminderScheduler: SetDailyRemindersUseCase,
    val syncScheduler: SetPreviousTasksRemindersUseCases,
    val cacheCleaner: FirstTaskAlarmDependencies,
    alarmHelper: AlarmHelper,
    val settingsStore: NotificationSettingsStore

) :
    ViewModel() {
    /**
     * Starts at 0 rather than null, so collectors see a number before anything else is emitted.
     */
    private val _countState = MutableStateFlow<Int?>(0)
    val count: StateFlow<Int?> = _countState

    private val _messagesFlow = MutableStateFlow<TaskItem?>(null)
    val message = _messagesFlow.asStateFlow()

    /** The task just saved, for the main list to announce; set back to null once handled. */
    val messageState: MutableStateFlow<TaskItem?> get() = _messagesFlow

    /** The selected category, for the add-task screens. */
    val countState: MutableStateFlow<Int?> get() = _countState

    /** Whether the FAB balloon still has to be shown (its message was not shown yet). */
    val showFabBalloon: Flow<Boolean> = flow { emit(!checkIfFabMessageShown(this@MainActivityViewModel)) }

    /** Counts this opening of the app. */
    fun setHasAlarmCalled() {
        viewModelScope.launch { increaseOpeningCount(this@MainActivityViewModel) }
    }

    /** Whether tasks can be added from the notification bar, which needs the foreground service. */
    suspend fun checkUserHasTitle(): Boolean = addTaskFromNotificationBarStatus(this)

    /** The FAB was used: its balloon message is no longer needed. */
    suspend fun onFabClicked() = setFabMessageShown(this)

    fun setShowFabBalloonAsRead() {
        viewModelScope.launch { setFabMessageShown(this@MainActivityViewModel) }
    }


    fun setAllAlarms() {
        // Each scheduler runs in its own coroutine on the IO dispatcher, so they proceed
        // independently with no set order. A failure in one does not stop the others from being
        // launched, and all are cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) { alarmScheduler() }
        viewModelScope.launch(Dispatchers.IO) { reminderScheduler.scheduleReminders() }
        viewModelScope.launch(Dispatchers.IO) { syncScheduler() }
        viewModelScope.launch(Dispatchers.IO) {
            cacheCleaner.setFirstTasksCreatorAlarm(true)
        }
    }
}
