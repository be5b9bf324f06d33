package com.sollatra.todolist.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alarm.SetAllTasksAlarmsUseCase
import app.billing.AdCallbackHandler
import app.billing.NotificationSettingsStore
import app.data.contract.AppRepository
import app.notification.reminder.SetPreviousTasksRemindersUseCases
import app.reminder.SetDailyRemindersUseCase
import app.scheduling.AlarmHelper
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

    private val _messagesFlow = MutableStateFlow<String?>(null)
    val message = _messagesFlow.asStateFlow()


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
