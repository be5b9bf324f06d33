/*
 * Refreshes the repository state. The JvmName wrapper exposes the same call to Java as
 * setFirstTimeTutorialShown, taking the view model.
 */
package app.main

import com.sollatra.todolist.ui.main.MainFragment.MainFragmentViewModel

suspend fun MainFragmentViewModel.SetFirstTimeTutorialShownCoroutine() {
  toDoListRepository.refreshState()
}

@JvmName("setFirstTimeTutorialShown")
suspend fun SetFirstTimeTutorialShownCoroutine(viewModel: MainFragmentViewModel) = viewModel.SetFirstTimeTutorialShownCoroutine()
