package com.sollatra.todolist.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alarm2.ShortcutHandler
import app.billing.NotificationSettingsStore
import app.domain.tasks.UpdateTaskDoneStatusUseCase
import app.notification.jobs.AlarmRingToneCollector
import app.notification.jobs.PremiumStateCollector
import app.tasklist.ads.TaskItemSource
import ads.AdRepository
import alarm.AlarmHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Exposes UI action, loading, message and dialog state as read-only flows backed by private
 * mutable ones.
 */
class NotificationActivityViewModel(
    val notificationRepository: ShortcutHandler,
    val settingsRepository: TaskItemSource,
    private val preferencesStore: UpdateTaskDoneStatusUseCase,
    private val adRepository: AdRepository,
    private val analytics: AlarmHelper,
    private val sessionManager: NotificationSettingsStore
) : ViewModel() {


    /**
     * Null means no pending action.
     */
    private val actionState = MutableStateFlow<NotificationUiAction?>(null)
    val action = actionState.asStateFlow()

    private val loadingState = MutableStateFlow(false)
    val isLoading = loadingState.asStateFlow()

    private val messageState = MutableStateFlow<UiText?>(null)
    val message = messageState.asStateFlow()

    private val dialogState = MutableStateFlow<DialogModel?>(null)
    val dialog = dialogState.asStateFlow()

    /**
     * Each collector runs in its own viewModelScope coroutine, so both are cancelled when the view
     * model is cleared.
     */
    init {
        viewModelScope.launch {
            PremiumStateCollector(this@NotificationActivityViewModel)
        }
        viewModelScope.launch {
            AlarmRingToneCollector(this@NotificationActivityViewModel)
        }
    }

}
