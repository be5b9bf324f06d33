/*
 * Backs the notification and reminder settings screen with four nullable StateFlows that start at
 * null and are filled by loaders launched in init. The loaders receive this view model and write
 * through the mutable accessors. Each set method launches one coroutine in viewModelScope and
 * returns at once, so a caller can neither wait for the write nor see whether it failed. Two
 * setters call notificationRepository directly, and the other three hand this view model and the
 * flag to a setter helper.
 */
package com.sollatra.todolist.ui.main.NotificationAndReminderFragment

import ads.AdRepository
import alarm.AlarmHelper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.sollatra.todolist.notification.domain.NotificationRepository
import com.sollatra.todolist.notification.domain.model.TaskReminderType
import com.sollatra.todolist.notification.domain.model.ToDoNotificationPropertiesDataModel
import com.google.android.gms.ads.nativead.NativeAd
import app.notification.DailyReminderStateSetter
import app.notification.NotificationBarStateSetter
import app.notification.TaskReminderLockScreenSetter
import app.notification.DailyReminderRingtoneLoader
import app.notification.DailyReminderStateLoader
import reminder.ReminderEnabledLoader
import reminder.SnoozeEnabledLoader
import app.billing.NotificationSettingsStore

class NotificationAndReminderViewModel(
    val userPreferences: NotificationSettingsStore?,
    val notificationRepository: NotificationRepository,
    val adRepository: AdRepository,
    val reminderRepository: AlarmHelper?
) : ViewModel() {
    /**
     * Each pair exposes a read-only StateFlow over a private MutableStateFlow, and null means no
     * value has been stored yet.
     */
    private val _reminderEnabled = MutableStateFlow<ToDoNotificationPropertiesDataModel?>(null)
    val reminderEnabled: StateFlow<ToDoNotificationPropertiesDataModel?> = _reminderEnabled.asStateFlow()

    private val _snoozeEnabled = MutableStateFlow<Boolean?>(null)
    val snoozeEnabled: StateFlow<Boolean?> = _snoozeEnabled.asStateFlow()

    private val _reminderType = MutableStateFlow<Int?>(null)
    val reminderType: StateFlow<Int?> = _reminderType.asStateFlow()

    private val _snoozeDuration = MutableStateFlow<NativeAd?>(null)
    val snoozeDuration: StateFlow<NativeAd?> = _snoozeDuration.asStateFlow()

    var isInitialized = false

    /**
     * The four loaders run concurrently with no order among them, so the flows may fill in any
     * order. All of them are cancelled when the view model is cleared.
     */
    init {
        viewModelScope.launch(block = { ReminderEnabledLoader(this@NotificationAndReminderViewModel) })

        viewModelScope.launch(block = { SnoozeEnabledLoader(this@NotificationAndReminderViewModel) })

        viewModelScope.launch(block = { DailyReminderStateLoader(this@NotificationAndReminderViewModel) })

        viewModelScope.launch(block = { DailyReminderRingtoneLoader(this@NotificationAndReminderViewModel) })
    }

    // The names the collectors, loaders and the screen's listeners use.
    val mutableReminderEnabled get() = _reminderEnabled
    val notificationProperties get() = reminderEnabled
    val mutableSnoozeEnabled get() = _snoozeEnabled
    val mutableReminderType get() = _reminderType
    val mutableSnoozeDuration get() = _snoozeDuration
    val isPremium get() = isInitialized

    /**
     * The call does not wait for the setter. If it is called twice quickly, nothing here fixes
     * which of the two coroutines finishes last.
     */
    fun setDailyReminder(enable: Boolean) {
        viewModelScope.launch { DailyReminderStateSetter(this@NotificationAndReminderViewModel, enable) }
    }

    fun setNotificationServiceSetter(enable: Boolean) {
        viewModelScope.launch { NotificationBarStateSetter(this@NotificationAndReminderViewModel, enable) }
    }

    fun setTaskReminderLockScreenSetter(enable: Boolean) {
        viewModelScope.launch { TaskReminderLockScreenSetter(this@NotificationAndReminderViewModel, enable) }
    }

    /**
     * The write runs on viewModelScope, so it is cancelled if the view model is cleared before it
     * finishes.
     */
    fun setReminderType(type: TaskReminderType) {
        viewModelScope.launch { notificationRepository.setReminderType(type) }
    }

    /**
     * The duration is passed to the repository unchanged, with no range check here.
     */
    fun setSnoozeDuration(duration: Long) {
        viewModelScope.launch { notificationRepository.setSnoozeDuration(duration) }
    }
}
