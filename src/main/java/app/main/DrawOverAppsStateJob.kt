/*
 * Copies every value of the repository's isLocked flow into drawOverAppsDialogShown, suspending
 * until that flow completes or the caller is cancelled.
 */
package app.main

import com.sollatra.todolist.ui.main.MainFragment.MainFragmentViewModel
import kotlinx.coroutines.flow.collect

internal class DrawOverAppsStateJob(private val viewModel: MainFragmentViewModel) {
    suspend fun run() {
        viewModel.toDoListRepository.isLocked().collect { state ->
            viewModel.drawOverAppsDialogShown.value = state
        }
    }
}

suspend fun MainFragmentViewModel.updateDrawOverAppsState() = DrawOverAppsStateJob(this).run()
