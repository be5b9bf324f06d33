package com.sollatra.todolist.ui.main.HelpUsTranslateFragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ads.AdRepository
import alarm.AlarmHelper
import app.translate.collectPremiumState
import com.google.android.gms.ads.nativead.NativeAd

/**
 * HelpUsTranslate [ViewModel] that can be scoped to a Fragment.
 */
class HelpUsTranslateFragmentViewModel(
    val alarmHelper: AlarmHelper,
    val adRepository: AdRepository
    ) : ViewModel() {
    /**
     * Starts as null until a value is assigned.
     */
    val mutableState = MutableStateFlow<Any?>(null)

    /**
     * Read-only view of mutableState for observers.
     */
    val state = mutableState.asStateFlow()

    /** The native ad shown under the help text (none for premium users). */
    val _nativeAd = MutableStateFlow<NativeAd?>(null)
    val nativeAd = _nativeAd.asStateFlow()

    init {
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            collectPremiumState()
        }
    }
}
