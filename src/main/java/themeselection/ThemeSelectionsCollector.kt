/*
 * Collects the premium flow for as long as the caller runs, copying each value into isPremium;
 * true also empties _unlockedThemeIds, while false leaves that list as it is.
 */
package themeselection

import com.sollatra.todolist.domain.models.Theme
import com.sollatra.todolist.ui.themes.ThemeSelectionDetailFragment.ThemeSelectionDetailFragmentViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Keeps the theme list's view model in step with the premium state: a premium user has no locked themes (the
 * list of premium theme ids empties), a free user keeps them locked.
 */
suspend fun MutableStateFlow<List<Theme>>.collectThemeSelections(viewModel: ThemeSelectionDetailFragmentViewModel) {
    viewModel.repositoryHolder.getPremiumStatus().collect { isPremium ->
        viewModel.isPremium.value = isPremium
        if (isPremium) viewModel._unlockedThemeIds.value = emptyList()
    }
}
