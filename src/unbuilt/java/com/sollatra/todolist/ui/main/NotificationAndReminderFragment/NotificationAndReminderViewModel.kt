package com.sollatra.todolist.ui.main.NotificationAndReminderFragment

import ads.AdRepository
import alarm.AlarmHelper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import notification.NotificationRepository
import app.notification.DailyReminderRingtoneLoader
import app.notification.DailyReminderStateLoader
import reminder.ReminderEnabledLoader
import reminder.SnoozeEnabledLoader
import app.billing.NotificationSettingsStore

/**
 * Backs the notification settings screen; each setting is a nullable flow that stays null until
 * its loader has reported a value.
 */
class NotificationAndReminderViewModel(
    private val userPreferences: NotificationSettingsStore?,
    private val notificationRepository: NotificationRepository,
    private val adRepository: AdRepository,
    private val reminderRepository: AlarmHelper?
) : ViewModel() {
    /**
     * Null means not loaded yet, which is distinct from false for a disabled reminder.
     */
    private val _reminderEnabled = MutableStateFlow<Boolean?>(null)
    val reminderEnabled: StateFlow<Boolean?> = _reminderEnabled.asStateFlow()

    private val _snoozeEnabled = MutableStateFlow<Boolean?>(null)
    val snoozeEnabled: StateFlow<Boolean?> = _snoozeEnabled.asStateFlow()

    private val _reminderType = MutableStateFlow<String?>(null)
    val reminderType: StateFlow<String?> = _reminderType.asStateFlow()

    private val _snoozeDuration = MutableStateFlow<String?>(null)
    val snoozeDuration: StateFlow<String?> = _snoozeDuration.asStateFlow()

    private var isInitialized = false

    /**
     * The four loaders start together at construction and are cancelled when the ViewModel is
     * cleared; their completion order is not fixed.
     */
    init {
        viewModelScope.launch(block = ReminderEnabledLoader(this@NotificationAndReminderViewModel, null))

        viewModelScope.launch(block = SnoozeEnabledLoader(this@NotificationAndReminderViewModel, null))

        viewModelScope.launch(block = DailyReminderStateLoader(this@NotificationAndReminderViewModel, null))

        viewModelScope.launch(block = DailyReminderRingtoneLoader(this@NotificationAndReminderViewModel, null))
    }
}
