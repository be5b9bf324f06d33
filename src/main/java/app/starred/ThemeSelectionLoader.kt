/*
 * Forwards each theme from the repository's selected-theme flow into the view model's mutableTheme
 * value, and load stays suspended while that flow keeps emitting.
 */
package app.starred

import com.sollatra.todolist.domain.models.Theme
import com.sollatra.todolist.ui.main.StarTasksFragment.StarTasksViewModel
import kotlinx.coroutines.flow.FlowCollector

class ThemeSelectionLoader(private val model: StarTasksViewModel) {

    suspend fun load() {
        model.themeRepository.getSelectedTheme().collect(ThemeSelectionSink(model))
    }

    class ThemeSelectionSink(private val model: StarTasksViewModel) : FlowCollector<Theme> {
        override suspend fun emit(value: Theme) {
            model.mutableTheme.value = value
        }
    }
}
