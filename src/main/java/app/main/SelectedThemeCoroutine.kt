/*
 * Keeps selectedTheme equal to the latest theme from the repository flow, and because run suspends
 * while collecting, it needs its own coroutine.
 */
package app.main

import com.sollatra.todolist.domain.models.Theme
import com.sollatra.todolist.ui.main.MainFragment.MainFragmentViewModel

class SelectedThemeCoroutine(private val model: MainFragmentViewModel) {
    suspend fun run() {
        model.themeRepository.getSelectedTheme().collect { theme: Theme ->
            model.selectedTheme.value = theme
        }
    }
}

suspend fun MainFragmentViewModel.getSelectedTheme() = SelectedThemeCoroutine(this).run()
