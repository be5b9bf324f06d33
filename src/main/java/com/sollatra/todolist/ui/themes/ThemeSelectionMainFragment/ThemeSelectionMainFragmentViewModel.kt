/*
 * Builds a sectioned list for a theme picker, with each ThemeType header followed by the themes of
 * that type taken from the data source's theme list. After the list is filled in init, two
 * coroutines in viewModelScope keep it current. One collects the repository's getColorCount flow,
 * flips isSelected on the Theme objects in place and publishes the two positions that changed. The
 * other clears the locked-id list once premium status is true.
 */
package com.sollatra.todolist.ui.themes.ThemeSelectionMainFragment

import alarm.AlarmHelper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sollatra.todolist.domain.models.Theme
import com.sollatra.todolist.domain.models.ThemeType
import app.data.contract.AppRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import source.TaskDataSource
import themes.usecase.PreferencesHelper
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
    dataStore: TaskDataSource
) : ViewModel() {

    private val themes: List<Theme> =
        dataStore.repository.getThemes()
    /**
     * Each filter runs once, on first access from init, and the same list is reused afterward.
     */
    private val pureColorThemes by lazy { pureColorThemesOf(themes) }
    private val textureThemes by lazy { textureThemesOf(themes) }
    private val sceneryThemes by lazy { sceneryThemesOf(themes) }


    /**
     * A mixed list where ThemeType entries are section headers and Theme entries are rows; the
     * indices published in pairState point into this list.
     */
    val themeItems: ArrayList<Any> = arrayListOf()


    private val selectedThemeState: MutableStateFlow<Any?> =
        MutableStateFlow(null)
    private val selectedThemeFlow: StateFlow<Any?> = selectedThemeState.asStateFlow()

    /**
     * A null in either slot means no row lost or gained the selection for that update.
     */
    private val pairState: MutableStateFlow<Pair<Int?, Int?>> =
        MutableStateFlow(Pair(null, null))
    val pairStateFlow: StateFlow<Pair<Int?, Int?>> = pairState.asStateFlow()


    /**
     * Seeded from getCategoryIds(); only observeCurrentTheme replaces it, and only with an empty
     * list.
     */
    private val currentThemeState: MutableStateFlow<List<Int>> =
        MutableStateFlow(toDoListRepository.getCategoryIds())
    val currentThemeFlow: StateFlow<List<Int>> = currentThemeState.asStateFlow()

    init {

        // With two pure-colour themes, one texture and one scenery, the list is [PURE_COLOR, p1,
        // p2, TEXTURE, t1, SCENERY, s1], so t1 sits at index 4.
        themeItems.apply {
            add(ThemeType.PURE_COLOR)
            addAll(pureColorThemes)
            add(ThemeType.TEXTURE)
            addAll(textureThemes)
            add(ThemeType.SCENERY)
            addAll(sceneryThemes)

        }
        // Each collector gets its own coroutine because collect suspends while its flow stays
        // active, so a second collector placed after it in the same coroutine would not start.
        viewModelScope.launch {
            observePairState()
        }

        viewModelScope.launch {
            observeCurrentTheme()
        }

    }

    /** The theme screen's names for the flows above: the selection changes, and the locked theme ids. */
    val themeState get() = pairStateFlow
    val items get() = currentThemeFlow

    private fun pureColorThemesOf(themes: List<Theme>) = themes.filter { it.themeType == ThemeType.PURE_COLOR }
    private fun textureThemesOf(themes: List<Theme>) = themes.filter { it.themeType == ThemeType.TEXTURE }
    private fun sceneryThemesOf(themes: List<Theme>) = themes.filter { it.themeType == ThemeType.SCENERY }

    /**
     * Follows the saved theme: marks it selected in themeItems and sends the positions that lost and gained the
     * selection, so the list redraws just those two rows.
     */
    private suspend fun observePairState() {
        toDoListRepository.getColorCount().collect { selectedId ->
            var unselectedIndex: Int? = null
            var selectedIndex: Int? = null
            // Trace: if index 2 is selected and selectedId matches the theme at index 5, the
            // result is Pair(2, 5); if the saved theme is already selected, the result is
            // Pair(null, its index).
            themeItems.forEachIndexed { index, item ->
                if (item is Theme) {
                    if (item.isSelected && item.id != selectedId) {
                        item.isSelected = false
                        unselectedIndex = index
                    }
                    if (item.id == selectedId) {
                        item.isSelected = true
                        selectedIndex = index
                    }
                }
            }
            // StateFlow drops a value equal to the current one, so an identical Pair emitted twice
            // in a row reaches collectors only once.
            pairState.value = Pair(unselectedIndex, selectedIndex)
        }
    }

    /** A premium user has no locked themes. */
    private suspend fun observeCurrentTheme() {
        // A false value leaves the list unchanged.
        themeSettings.getPremiumStatus().collect { isPremium ->
            if (isPremium) currentThemeState.value = emptyList()
        }
    }
}
