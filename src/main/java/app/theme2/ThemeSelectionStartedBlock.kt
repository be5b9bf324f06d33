package app.theme2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sollatra.todolist.Fragments.ThemeSelectionMainFragment

class ThemeSelectionStartedBlock(private val fragment: ThemeSelectionMainFragment) {

    // While the view is at least started, react whenever the observed list becomes empty
    suspend fun invokeSuspend() {
        // Collection restarts each time the view reaches STARTED and is cancelled below it, so no
        // adapter calls happen while stopped.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.items.collect {
                if (it.isEmpty()) {
                    // Non-empty emissions are ignored here; only the empty case reaches the
                    // adapter.
                    fragment.themeAdapter.handleEmptyList()
                }
            }
        }
    }
}
