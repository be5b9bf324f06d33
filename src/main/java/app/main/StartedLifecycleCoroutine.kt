/*
 * Submits each adapterList emission to itemAdapter while the view lifecycle is STARTED;
 * repeatOnLifecycle cancels collection on stop and restarts it on start.
 */
package app.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sollatra.todolist.ui.main.MainFragment.MainFragment

suspend fun MainFragment.startedLifecycleCoroutine() {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.adapterList.collect {
            itemAdapter.submitList(it)
        }
    }
}

suspend fun MainFragment.startedLifecycle() = startedLifecycleCoroutine()
