/*
 * Holds settings state in three nullable Boolean state flows, each null until set and each backed
 * by a public mutable flow. init starts three collectors in viewModelScope, each given this
 * instance. They run concurrently and are cancelled when the view model is cleared.
 */
package com.sollatra.todolist.ui.main.SettingsFragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.contract.AppRepository
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.settings2.PremiumStateCollector
import app.settings2.SoundStatusCollector
import app.settings2.SyncStateCollector
import alarm.AlarmHelper

/**
 * Both dependencies are public properties, so the collectors given this instance can use them.
 */
class SettingsFragmentViewModel(

    val userPreferences: AlarmHelper,


    val toDoListRepository: AppRepository
) : ViewModel() {
    val mutableNightMode = MutableStateFlow<Boolean?>(null)
    val nightMode = mutableNightMode.asStateFlow()

    val mutableReminderEnabled = MutableStateFlow<Boolean?>(null as Boolean?);
    val reminderEnabled = mutableReminderEnabled.asStateFlow();


    val mutableBackupStatus = MutableStateFlow<Boolean?>(null)
    val backupStatus = mutableBackupStatus.asStateFlow()

    init {

        viewModelScope.launch(start = CoroutineStart.DEFAULT, block = { SoundStatusCollector(this@SettingsFragmentViewModel).execute() });
        viewModelScope.launch(start = CoroutineStart.DEFAULT, block = { PremiumStateCollector(this@SettingsFragmentViewModel).execute() });
        viewModelScope.launch(start = CoroutineStart.DEFAULT, block = { SyncStateCollector(this@SettingsFragmentViewModel).execute() });
    }
}
