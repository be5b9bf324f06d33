/*
 * Keeps a nullable native ad as a read-only state flow for the games screen, starting at null; the
 * init block launches a coroutine in viewModelScope with an empty body.
 */
package com.sollatra.todolist.ui.games

import ads.AdRepository
import alarm.AlarmHelper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.data.contract.AppRepository
import com.google.android.gms.ads.nativead.NativeAd

@HiltViewModel
class GamesViewModel @Inject constructor(
    private val settingsRepository: AlarmHelper,
    private val adRepository: AdRepository,
    val toDoListRepository: AppRepository
) : ViewModel() {
    /**
     * Only this class can write it; collectors of uiState receive null until a value is set.
     */
    private val _uiState = MutableStateFlow<NativeAd?>(null)
    val uiState = _uiState.asStateFlow()
    init {
        viewModelScope.launch {

        }
    }
}
