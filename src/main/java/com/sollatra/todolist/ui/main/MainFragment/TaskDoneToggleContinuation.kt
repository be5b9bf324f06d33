package com.sollatra.todolist.ui.main.MainFragment

import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.ui.main.MainActivity

/**
 * Looks up the stored copy of [task] by its id and flips its done state, if it exists.
 * Afterwards, while the fragment is still added, asks [MainActivity] to update its widgets.
 */
suspend fun MainFragment.launchTaskDoneToggleContinuation(task: TaskItem) {
    val viewModel = mainFragmentViewModel
    // Reads the stored copy by id so the toggle uses its current done state rather than the
    // possibly stale one passed in.
    val storedTask = viewModel.toDoListRepository.getTaskById(task.id)
    if (storedTask != null) {
        viewModel.taskDoneUseCase.updateDoneStatus(storedTask, !storedTask.taskDone)
    }

    // Checked because the coroutine may resume after the fragment was detached, when
    // requireActivity would throw.
    if (isAdded) {
        (requireActivity() as MainActivity).sendWidgetUpdateBroadcasts()
    }
}
