package app.main

import androidx.lifecycle.viewModelScope
import com.sollatra.todolist.ui.main.MainFragment.MainFragmentViewModel
import kotlinx.coroutines.launch

private suspend fun MainFragmentViewModel.SetInAppReviewCompleteCoroutine() {
  // Called only for its side effects; any returned value is dropped.
  toDoListRepository.fetchAccount()
}

/** Marks the in-app review as shown, in the view model's scope (its callers are plain callbacks). */
fun MainFragmentViewModel.setInAppReviewComplete() {
  viewModelScope.launch { SetInAppReviewCompleteCoroutine() }
}
