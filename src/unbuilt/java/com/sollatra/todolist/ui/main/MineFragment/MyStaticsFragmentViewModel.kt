package com.sollatra.todolist.ui.main.MineFragment

import ads.AdRepository
import alarm.AlarmHelper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.usecase.UserSignInUseCase
import app.data.contract.AppRepository
import app.data.contract.ItemLookup
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.statistics.CurrentUserCoroutine
import app.statistics.CurrentUserNameCoroutine
import app.statistics.CurrentUserPhotoCoroutine
import app.statistics.PremiumStatusCoroutine

/**
 * Holds the statistics screen's state as read-only flows; the repositories are passed in but not
 * read by this class body.
 */
class MyStaticsFragmentViewModel(
    private val toDoListRepository: AppRepository,
    private val taskAddRepository: ItemLookup,
    private val statsRepository: AlarmHelper?,
    private val analyticsRepository: UserSignInUseCase?,
    private val adRepository: AdRepository
) : ViewModel() {

    /**
     * Each period's stats start as null until first loaded, so collectors must treat null as "not
     * loaded yet", not as empty stats.
     */
    private val _dailyStats = MutableStateFlow<DailyStats?>(null)
    val dailyStats: StateFlow<DailyStats?> = _dailyStats.asStateFlow()

    private val _weeklyStats = MutableStateFlow<WeeklyStats?>(null)
    val weeklyStats: StateFlow<WeeklyStats?> = _weeklyStats.asStateFlow()

    private val _monthlyStats = MutableStateFlow<MonthlyStats?>(null)
    val monthlyStats: StateFlow<MonthlyStats?> = _monthlyStats.asStateFlow()

    private val _yearlyStats = MutableStateFlow<YearlyStats?>(null)
    val yearlyStats: StateFlow<YearlyStats?> = _yearlyStats.asStateFlow()

    private val _totalStats = MutableStateFlow<TotalStats?>(null)
    val totalStats: StateFlow<TotalStats?> = _totalStats.asStateFlow()

    /**
     * Four independent jobs start at construction and are cancelled with viewModelScope; they run
     * concurrently, so no order between them can be relied on.
     */
    init {
        viewModelScope.launch(block = PremiumStatusCoroutine(this@MyStaticsFragmentViewModel, null))
        viewModelScope.launch(block = CurrentUserCoroutine(this@MyStaticsFragmentViewModel, null))
        viewModelScope.launch(block = CurrentUserPhotoCoroutine(this@MyStaticsFragmentViewModel, null))
        viewModelScope.launch(block = CurrentUserNameCoroutine(this@MyStaticsFragmentViewModel, null))
    }
}
