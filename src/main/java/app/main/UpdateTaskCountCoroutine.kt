/*
 * Stores the current task count by reading one list snapshot; an empty list saves 0.
 */
package app.main

import com.sollatra.todolist.ui.main.MainFragment.MainFragmentViewModel
import kotlinx.coroutines.flow.first

suspend fun MainFragmentViewModel.updateTaskCountCoroutine() {
    val currentFlow = toDoListRepository.getTaskList()
    // first() suspends until the flow emits once, then stops collecting.
    val tasks = currentFlow.first()
    val currentTaskCount = tasks.size
    toDoListRepository.saveTask(currentTaskCount)
}

suspend fun MainFragmentViewModel.updateTaskCount() = updateTaskCountCoroutine()
