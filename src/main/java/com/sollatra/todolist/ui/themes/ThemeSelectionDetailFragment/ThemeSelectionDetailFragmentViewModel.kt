/*
 * Holds the state of a theme picker: the visible theme list, which list indices changed on the
 * last selection, the chosen theme, and the unlocked ids read from getCategoryIds at construction.
 * selectThemeOfSameType narrows the list to one ThemeType and then hands off to selectTheme.
 * selectTheme flips the isSelected flags in place and publishes the result. saveSelectedTheme then
 * writes the chosen id back to the repository.
 */
package com.sollatra.todolist.ui.themes.ThemeSelectionDetailFragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.contract.AppRepository
import com.sollatra.todolist.domain.models.Theme
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import source.TaskDataSource
import themeselection.collectThemeSelections
import alarm.AlarmHelper
import javax.inject.Inject

class ThemeSelectionDetailFragmentViewModel @Inject constructor(
    private val dependencies: TaskDataSource,
    val repositoryHolder: AlarmHelper,
    private val toDoListRepository: AppRepository
) : ViewModel() {

    val themes =
        MutableStateFlow<List<Theme>>(emptyList())

    /**
     * First is the index whose flag selectTheme cleared, second is the index it set; either stays
     * null if no such theme was found.
     */
    private val _selectionIndices = MutableStateFlow<Pair<Int?, Int?>>(Pair(null, null))
    val selectionIndicesFlow: StateFlow<Pair<Int?, Int?>> = _selectionIndices.asStateFlow()


    private val _previewTheme = MutableStateFlow<Theme?>(null)
    val previewThemeFlow: StateFlow<Theme?> = _previewTheme.asStateFlow()

    private val _selectedTheme = MutableStateFlow<Theme?>(null)
    val selectedThemeFlow: StateFlow<Theme?> = _selectedTheme.asStateFlow()

    val _unlockedThemeIds =
        MutableStateFlow(toDoListRepository.getCategoryIds())
    val unlockedThemeIdsFlow: StateFlow<List<Int>> = _unlockedThemeIds.asStateFlow()

    /** Null until the premium state is known. */
    val isPremium = MutableStateFlow<Boolean?>(null)

    val themeList get() = themes

    init {
        viewModelScope.launch { themes.collectThemeSelections(this@ThemeSelectionDetailFragmentViewModel) }
    }

    fun selectTheme(id: Int) {
        val themeList = themes.value
        // An unknown id returns with no change. Flags are mutated on the shared Theme objects, so
        // themes itself emits nothing. Example: with [A*, B, C], selecting C gives the pair (0,
        // 2).
        val curentTheme = themeList.find { theme -> theme.id == id } ?: return
        var unselectedIndex: Int? = null
        var selectedIndex: Int? = null
        themeList.forEachIndexed { index, theme ->
            if (theme.isSelected) {
                theme.isSelected = false
                unselectedIndex = index
            }
            if (theme.id == curentTheme.id) {
                theme.isSelected = true
                selectedIndex = index
            }
        }
        _selectionIndices.value = Pair(unselectedIndex, selectedIndex)
        _selectedTheme.value =
            themeList.first { theme -> theme.id == id }

    }

    fun selectThemeOfSameType(id: Int) {
        // The cast throws if the repository is not an AppRepository, and the next line throws if
        // id is absent.
        val allThemes = (dependencies.repository as AppRepository).getThemes()
        val currentTheme = allThemes.first { theme -> theme.id == id }
        val themeOfSameType = allThemes.filter { theme ->
            theme.themeType == currentTheme.themeType
        }
        // Because this marks the target first, selectTheme sees it as already selected; with no
        // other theme flagged, the pair comes out (i, i).
        themeOfSameType.first { theme -> theme.id == id }.isSelected = true
        themes.value= themeOfSameType
        selectTheme(id)

    }

    suspend fun saveSelectedTheme() {
        selectedThemeFlow.value?.let { selectedTheme ->
            toDoListRepository.saveCategory(selectedTheme.id)
        }
    }

}
