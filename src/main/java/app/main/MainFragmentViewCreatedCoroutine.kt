/*
 * Collects the review state only while the view lifecycle is STARTED, and restarts collection on
 * each new start.
 */
package app.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sollatra.todolist.ui.main.MainFragment.MainFragment

private suspend fun MainFragment.MainFragmentViewCreatedCoroutine() = viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
  viewModel.reviewState.collect { promptComplete ->
    if (promptComplete != null && !promptComplete)
      viewModel.onReviewPromptIncomplete(requireActivity())
  }
}

suspend fun MainFragment.mainFragmentViewCreated() = MainFragmentViewCreatedCoroutine()
