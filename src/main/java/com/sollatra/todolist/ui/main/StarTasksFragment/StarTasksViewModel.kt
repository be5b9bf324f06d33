/*
 * Holds the starred screen's state as flows: the theme list, the selected theme, the premium
 * status and the starred list. On creation it starts two loaders in viewModelScope, which receive
 * this ViewModel and work through its public members. The aliases below give those loaders, the
 * observers and the listener their own names for the same objects. The selected theme and the
 * premium status start as null until loaded.
 */
package com.sollatra.todolist.ui.main.StarTasksFragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.AdCallbackHandler
import app.data.contract.AppRepository
import app.starred.PremiumStatusLoader
import app.starred.ThemeSelectionLoader
import app.tasklist.ads.ToDoAdsDependencies
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import alarm.AlarmHelper
import com.sollatra.todolist.domain.models.Theme

@HiltViewModel
class StarTasksViewModel @Inject constructor(
    val toDoListRepository: AppRepository,
    val adCallbackHandler: AdCallbackHandler,
    val  toDoAdsDependencies: ToDoAdsDependencies,
    val  alarmHelper: AlarmHelper
) : ViewModel() {
    private val _themes: MutableStateFlow<List<Theme>> = MutableStateFlow(emptyList())
    /**
     * Same object as _themes, typed as read-only for callers.
     */
    val themes: StateFlow<List<Theme>> = _themes

    private val _selectedTheme: MutableStateFlow<Theme?> =
        MutableStateFlow<Theme?>(null)
    val selectedTheme: StateFlow<Theme?> = _selectedTheme.asStateFlow()

    private val _premiumStatus: MutableStateFlow<Boolean?> = MutableStateFlow<Boolean?>(null)
    /**
     * Exposes the mutable flow itself, so outside code can write it; its initial null is read by
     * the fragment's adapter as not premium.
     */
    val premiumStatus = _premiumStatus

    // The names the loaders and observers use: the selected theme they write, the theme and premium sources, the
    // list dependencies, and the starred list with its ad.
    val mutableTheme get() = _selectedTheme
    /**
     * Each alias returns the same injected object on every read, not a new instance.
     */
    val themeRepository get() = adCallbackHandler
    val premiumRepository get() = alarmHelper
    val dependencies get() = toDoAdsDependencies
    /**
     * Typed as List<Any> so it can hold entries that are not tasks; it starts empty until a loader
     * fills it.
     */
    val starredTasks = MutableStateFlow<List<Any>>(emptyList())
    val starredTaskList get() = starredTasks

    init {
        // The two loaders run as separate coroutines, so either may finish first; both are
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch { ThemeSelectionLoader(this@StarTasksViewModel).load() }
        viewModelScope.launch { PremiumStatusLoader(this@StarTasksViewModel).load() }
    }
}
