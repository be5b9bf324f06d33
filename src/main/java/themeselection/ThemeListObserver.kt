/*
 * While the view lifecycle is at least STARTED, collects the unlocked theme ids and refreshes the
 * theme adapter on each empty list. Collection is cancelled below STARTED and restarted above it.
 */
package themeselection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sollatra.todolist.ui.themes.ThemeSelectionDetailFragment.ThemeSelectionDetailFragment
import kotlinx.coroutines.flow.FlowCollector

suspend fun ThemeSelectionDetailFragment.themeListObserver() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.unlockedThemeIdsFlow.collect(EmptyListCollector(this@themeListObserver))
    }
}

/**
 * Reacts only to empty lists; a non-empty emission leaves the adapter untouched.
 */
private class EmptyListCollector(
    private val fragment: ThemeSelectionDetailFragment
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        if (value.isEmpty()) {
            fragment.themeAdapter.refresh()
        }
    }
}
