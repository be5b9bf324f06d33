/*
 * Holds the calendar-sync screen's state across configuration changes: a nullable sync flag and a
 * nullable native ad, each exposed read-only as a StateFlow. Init launches SyncStateCoroutine with
 * this view model in viewModelScope, which cancels it when the view model is cleared.
 */
package com.sollatra.todolist.ui.main.CalendarSyncFragment

import ads.AdRepository
import alarm.AlarmHelper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.nativead.NativeAd
import dagger.hilt.android.lifecycle.HiltViewModel
import app.data.contract.AppRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import calendarsync.SyncStateCoroutine

@HiltViewModel
class CalendarSyncViewModel @Inject constructor(
    val preferences: AlarmHelper,
    val adRepository: AdRepository,
    val toDoListRepository: AppRepository
) : ViewModel() {

    /**
     * Holds null until a value is written through mutableSyncState.
     */
    private val _syncStateFlow = MutableStateFlow<Boolean?>(null)
    val syncState: StateFlow<Boolean?> = _syncStateFlow.asStateFlow()

    private val _adStateFlow = MutableStateFlow<NativeAd?>(null)
    val adState: StateFlow<NativeAd?> = _adStateFlow.asStateFlow()


    init {
        viewModelScope.launch {
            adState
        }

        viewModelScope.launch {
            SyncStateCoroutine(this@CalendarSyncViewModel).run()
        }
    }

    // The name the sync-state collector writes through.
    val mutableSyncState get() = _syncStateFlow
}
