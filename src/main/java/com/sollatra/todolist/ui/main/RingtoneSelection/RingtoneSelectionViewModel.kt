/*
 * Holds the ringtone screen's state in four read-only state flows, all null at first, each backed
 * by a public mutable flow. Because the mutable flows are public, code holding this instance can
 * set them, including the four helpers that init starts in viewModelScope. The three save methods
 * each start a coroutine that passes the chosen id to the notification repository, so a caller
 * returns before the write finishes.
 */
package com.sollatra.todolist.ui.main.RingtoneSelection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.NotificationSettingsStore
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.sollatra.todolist.notification.domain.NotificationRepository
import com.google.android.gms.ads.nativead.NativeAd
import ads.AdRepository
import app.ui.ringtone.AlarmRingtoneLambda
import app.ui.ringtone.IfUserPremiumLambda
import app.ui.ringtone.NotificationRingtoneLambda
import app.ui.ringtone.OtherNotificationRingtoneLambda
import alarm.AlarmHelper

/**
 * notificationSettingsStore is a plain constructor parameter and is not kept as a property. The
 * other three are public properties, so code given this instance can reach them.
 */
class RingtoneSelectionViewModel(

    notificationSettingsStore: NotificationSettingsStore,

    val notificationRepository: NotificationRepository,
    val adRepository: AdRepository,
    val userPreferences: AlarmHelper,
) : ViewModel() {

    /**
     * Starts at null until a NativeAd is set; notificationSound is the read-only view of it.
     */
    val mutableNotificationSound = MutableStateFlow(null as NativeAd?)
    val notificationSound = mutableNotificationSound.asStateFlow()

    /**
     * Nullable Int that stays null until set; adLoaded exposes it read-only.
     */
    val mutableAdLoaded = MutableStateFlow(null as Int?)
    val adLoaded = mutableAdLoaded.asStateFlow()

    val mutableRingtoneList = MutableStateFlow(null as Int?);
    val ringtoneList = mutableRingtoneList.asStateFlow();

    val mutableSelectedRingtone = MutableStateFlow(null as Int?);
    val selectedRingtone = mutableSelectedRingtone.asStateFlow();

    init {
        // CoroutineStart.DEFAULT is the same as leaving start out, as the fourth launch does. All
        // four coroutines start together with no order between them, and viewModelScope cancels
        // them when the view model is cleared.
        viewModelScope.launch(start = CoroutineStart.DEFAULT, block = { IfUserPremiumLambda(this@RingtoneSelectionViewModel) });
        viewModelScope.launch(start = CoroutineStart.DEFAULT, block = { NotificationRingtoneLambda(this@RingtoneSelectionViewModel) });
        viewModelScope.launch(start = CoroutineStart.DEFAULT, block = { AlarmRingtoneLambda(this@RingtoneSelectionViewModel) });
        viewModelScope.launch(block = { OtherNotificationRingtoneLambda(this@RingtoneSelectionViewModel) });
    }

    // The picked ringtone of each kind, stored by its RingtoneNames id.
    fun saveNotificationRingtone(theId: Int) {
        // The write runs in viewModelScope, so it is cancelled if the view model is cleared before
        // it completes.
        viewModelScope.launch { notificationRepository.setNotificationTaskRingtone(theId) }
    }

    fun saveOtherRingtone(theId: Int) {
        viewModelScope.launch { notificationRepository.setOtherNotificationRingtone(theId) }
    }

    fun saveAlarmRingtone(theId: Int) {
        viewModelScope.launch { notificationRepository.setAlarmTaskRingtone(theId) }
    }
}
