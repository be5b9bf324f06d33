package com.sollatra.todolist.ui.themes.ThemeSelectionMainFragment

import alarm.AlarmHelper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sollatra.todolist.domain.models.Theme
import com.sollatra.todolist.domain.models.ThemeType
import app.data.contract.AppRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import datastore.DataStoreOperationsImpl
import datastore.PreferencesHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ThemeSelectionMainFragmentViewModel @Inject constructor(
    private val themeRepository: PreferencesHelper,
    private val toDoListRepository: AppRepository,
    private val themeSettings: AlarmHelper,
    dataStore: DataStoreOperationsImpl
) : ViewModel() {

    /**
     * Read once at construction; the three category lists below are all derived from this
     * snapshot, so later changes to the stored themes are not seen by this instance.
     */
    private val themes: List<Theme> =
        dataStore.source.repository.getThemes()
    private val pureColorThemes by lazy { pureColorThemesOf(themes) }
    private val textureThemes by lazy { textureThemesOf(themes) }
    private val sceneryThemes by lazy { sceneryThemesOf(themes) }


    /**
     * Flat list mixing ThemeType headers with Theme entries, so consumers must check each
     * element's type before using it.
     */
    val themeItems: ArrayList<Any> = arrayListOf()


    private val selectedThemeState: MutableStateFlow<Any?> =
        MutableStateFlow(null)
    private val selectedThemeFlow: StateFlow<Any?> = selectedThemeState.asStateFlow()

    private val pairState: MutableStateFlow<Pair<Any?, Any?>> =
        MutableStateFlow(Pair(null, null))
    val pairStateFlow: StateFlow<Pair<Any?, Any?>> = pairState.asStateFlow()


    /**
     * Seeded synchronously from the repository at construction, so observers get a value before
     * any coroutine runs.
     */
    private val currentThemeState: MutableStateFlow<Any?> =
        MutableStateFlow(toDoListRepository.getCategoryIds())
    val currentThemeFlow: StateFlow<Any?> = currentThemeState.asStateFlow()

    init {

        // Order matters: each ThemeType header is followed directly by its own themes, pure color,
        // then texture, then scenery.
        themeItems.apply {
            add(ThemeType.PURE_COLOR)
            addAll(pureColorThemes)
            add(ThemeType.TEXTURE)
            addAll(textureThemes)
            add(ThemeType.SCENERY)
            addAll(sceneryThemes)

        }
        // Separate coroutines so neither long-running observer blocks the other; both are
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            observePairState()
        }

        viewModelScope.launch {
            observeCurrentTheme()
        }

    }

}
