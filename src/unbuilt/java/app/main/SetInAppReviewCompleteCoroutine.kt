package app.main

import com.sollatra.todolist.ui.main.MainFragment.MainFragmentViewModel

private suspend fun MainFragmentViewModel.SetInAppReviewCompleteCoroutine() {
  // Called only for its side effects; any returned value is dropped.
  toDoListRepository.fetchAccount()
}
