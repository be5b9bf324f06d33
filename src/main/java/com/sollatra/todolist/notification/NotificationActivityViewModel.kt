/*
 * Holds the observable state for a notification screen: a nullable task, a loading flag, a
 * nullable native ad and a nullable integer. Each is kept in a MutableStateFlow next to the value
 * it exposes. Work is passed to helper objects that receive this view model and run in
 * viewModelScope, so they are cancelled when the view model is cleared. Two helpers start in init
 * as soon as the view model is built; the others start only when loadTask or snooze is called.
 */
package com.sollatra.todolist.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alarm2.ShortcutHandler
import app.billing.NotificationSettingsStore
import app.domain.tasks.UpdateTaskDoneStatusUseCase
import app.notification.jobs.AlarmRingToneCollector
import app.notification.jobs.GetTaskItemContinuation
import app.notification.jobs.PremiumStateCollector
import app.notification.jobs.SnoozeAlarmCollector
import app.tasklist.ads.TaskItemSource
import ads.AdRepository
import alarm.AlarmHelper
import com.google.android.gms.ads.nativead.NativeAd
import com.sollatra.todolist.domain.models.TaskItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NotificationActivityViewModel(
    val notificationRepository: ShortcutHandler,
    val settingsRepository: TaskItemSource,
    val preferencesStore: UpdateTaskDoneStatusUseCase,
    val adRepository: AdRepository,
    val analytics: AlarmHelper,
    val sessionManager: NotificationSettingsStore
) : ViewModel() {


    val actionState = MutableStateFlow<TaskItem?>(null)
    val action = actionState.asStateFlow()

    private val loadingState = MutableStateFlow(false)
    val isLoading = loadingState

    val messageState = MutableStateFlow<NativeAd?>(null)
    val message = messageState.asStateFlow()

    val dialogState = MutableStateFlow<Int?>(null)
    val dialog = dialogState.asStateFlow()

    /**
     * Each collector gets its own coroutine, so one that keeps collecting cannot hold back the
     * other.
     */
    init {
        viewModelScope.launch {
            PremiumStateCollector(this@NotificationActivityViewModel).collectPremiumState()
        }
        viewModelScope.launch {
            AlarmRingToneCollector(this@NotificationActivityViewModel).collectAlarmRingTone()
        }
    }

    /**
     * Puts the task with this id into action (null when there is none).
     */
    fun loadTask(taskId: Int) {
        // The task id goes into the continuation's constructor, and the continuation is invoked
        // directly with this launch's scope.
        viewModelScope.launch { GetTaskItemContinuation(this@NotificationActivityViewModel, taskId, null).invoke(this, null) }
    }

    /**
     * Snoozes the task; isLoading turns true once the snooze alarm is set.
     */
    fun snooze(taskId: Int) {
        viewModelScope.launch { SnoozeAlarmCollector(this@NotificationActivityViewModel, taskId).collectSnooze() }
    }

}
