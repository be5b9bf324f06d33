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
import kotlinx.coroutines.flow.first
import com.sollatra.todolist.domain.models.PieChartPendingTaskItem
import com.sollatra.todolist.domain.models.TaskItem
import java.util.Calendar
import java.util.Date
import app.statistics.CurrentUserCoroutine
import app.statistics.CurrentUserNameCoroutine
import app.statistics.CurrentUserPhotoCoroutine
import app.statistics.PremiumStatusCoroutine

class MyStaticsFragmentViewModel(
    val toDoListRepository: AppRepository,
    private val taskAddRepository: ItemLookup,
    val statsRepository: AlarmHelper?,
    val analyticsRepository: UserSignInUseCase?,
    val adRepository: AdRepository
) : ViewModel() {

    /**
     * Each pair exposes a read-only StateFlow over a private MutableStateFlow, and only holders of
     * the mutable accessors below can change the value.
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
     * The four coroutines run concurrently in viewModelScope with no order among them, each given
     * this view model and null, and all are cancelled when the view model is cleared.
     */
    init {
        viewModelScope.launch(block = PremiumStatusCoroutine(this@MyStaticsFragmentViewModel, null))
        viewModelScope.launch(block = CurrentUserCoroutine(this@MyStaticsFragmentViewModel, null))
        viewModelScope.launch(block = CurrentUserPhotoCoroutine(this@MyStaticsFragmentViewModel, null))
        viewModelScope.launch(block = CurrentUserNameCoroutine(this@MyStaticsFragmentViewModel, null))
    }
    // The flows under the names the screen's coroutines and click listeners use.
    val mutableDailyStats get() = _dailyStats
    val mutableWeeklyStats get() = _weeklyStats
    val mutableMonthlyStats get() = _monthlyStats
    val mutableYearlyStats get() = _yearlyStats
    val mutableTotalStats get() = _totalStats
    val account get() = dailyStats
    val premiumStatus get() = yearlyStats
    val repository get() = toDoListRepository

    /**
     * The week bar chart: how many tasks were completed on each of the seven days that start with weekStart's day.
     */
    suspend fun completedTasksPerDay(weekStart: Date): List<Int> {
        // Moving the start to midnight makes each bucket a whole calendar day: a weekStart of
        // Tuesday 15:30 gives a first bucket from Tuesday 00:00 to Wednesday 00:00, not from 15:30
        // to 15:30.
        val day = Calendar.getInstance().apply {
            time = weekStart
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // Only done tasks that have a taskDoneDate count, because mapNotNull drops done tasks
        // whose date is null.
        val doneDates = toDoListRepository.getAllTasks().first().filter { it.taskDone }.mapNotNull { it.taskDoneDate }
        // List(7) runs the lambda for indexes 0 to 6 in order, and each call moves the shared
        // Calendar one day on. Calendar.add on DATE handles month and year ends and keeps midnight
        // across clock changes.
        return List(7) {
            val start = day.time
            day.add(Calendar.DATE, 1)
            val end = day.time
            // Each range is half-open, so a completion exactly at midnight falls only in the day
            // that begins then and is never counted twice.
            doneDates.count { !it.before(start) && it.before(end) }
        }
    }

    /**
     * The category pie chart: the open tasks dated from [since] on, counted per category, the largest first. Each
     * category's colour is the theme colour scaled by its factor: 1 for the first, each next one lighter.
     */
    suspend fun pendingTasksPerCategory(since: Date): ArrayList<PieChartPendingTaskItem> {
        // An open task dated exactly at since is kept. Tasks are grouped by category id, not by
        // category object.
        val byCategory = toDoListRepository.getAllTasks().first()
            .filter { !it.taskDone && !it.date.before(since) }
            .groupBy { it.category.id }
        // Categories are looked up by id. When an id is missing from this list, the first task's
        // own category object is used.
        val categories = toDoListRepository.getCategoriesLive(true).first().associateBy { it.id }
        // The sort is stable, so categories with equal counts keep groupBy's first-seen order.
        // Factors go 1.0, 1.25, 1.5 for indexes 0, 1, 2, and no open tasks gives an empty list.
        return byCategory.entries
            .sortedByDescending { it.value.size }
            .mapIndexedTo(ArrayList()) { index, (categoryId, tasks) ->
                PieChartPendingTaskItem(
                    tasks.size,
                    categories[categoryId] ?: tasks.first().category,
                    1f + index * 0.25f
                )
            }
    }

    /** The open tasks due from now to seven days on, the soonest first. */
    suspend fun tasksOfNextSevenDays(): List<TaskItem> {
        val now = Date()
        // weekOn keeps the current time of day, so the window ends exactly seven days from now,
        // not at the end of that day.
        val weekOn = Calendar.getInstance().apply { add(Calendar.DATE, 7) }.time
        // Both ends are inclusive, and a task dated earlier today but before now is left out.
        return toDoListRepository.getAllTasks().first()
            .filter { !it.taskDone && !it.date.before(now) && !it.date.after(weekOn) }
            .sortedBy { it.date }
    }
}
