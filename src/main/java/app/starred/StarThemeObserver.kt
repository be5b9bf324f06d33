package app.starred

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sollatra.todolist.domain.models.Theme
import com.sollatra.todolist.ui.main.StarTasksFragment.StarTasksFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class StarThemeObserver(private val fragment: StarTasksFragment) {

    suspend fun observe() {
        // Collection stops when the view drops below STARTED and restarts on return, so a theme
        // emitted while stopped is only seen once the view is started again.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.selectedTheme.filterNotNull().collect(ThemeEmitter(fragment))
        }
    }

    // Reloads the starred tasks whenever the selected theme changes.
    class ThemeEmitter(private val fragment: StarTasksFragment) : FlowCollector<Theme> {
        private var loadJob: Job? = null

        override suspend fun emit(value: Theme) {
            // Launched as a child of this collector so the load stops with it; each theme
            // emission cancels the previous load before starting another.
            loadJob?.cancel()
            loadJob = CoroutineScope(currentCoroutineContext()).launch {
                StarredTasksLoader(fragment.viewModel).load()
            }
        }
    }
}
