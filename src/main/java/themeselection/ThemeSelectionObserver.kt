/*
 * Mirrors the view model's selection pair into the fragment: while the view is at least STARTED,
 * each set element of the pair becomes the fragment's currentIndex and is selected in the theme
 * adapter.
 */
package themeselection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sollatra.todolist.ui.themes.ThemeSelectionDetailFragment.ThemeSelectionDetailFragment
import kotlinx.coroutines.flow.FlowCollector

suspend fun ThemeSelectionDetailFragment.themeSelectionObserver() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.selectionIndicesFlow.collect(ThemeValueCollector(this@themeSelectionObserver))
    }
}

private class ThemeValueCollector(
    private val fragment: ThemeSelectionDetailFragment
) : FlowCollector<Pair<Int?, Int?>> {
    /**
     * First is applied before second, so when both are set the second wins; for example, (2, 5)
     * selects 2, then 5, leaving currentIndex at 5.
     */
    override suspend fun emit(value: Pair<Int?, Int?>) {
        value.first?.let { prev ->
            fragment.currentIndex = prev
            fragment.themeAdapter.selectPosition(prev)
        }
        value.second?.let { current ->
            fragment.currentIndex = current
            fragment.themeAdapter.selectPosition(current)
        }
    }
}
