/*
 * Marks the fragment's task as done through its view model and must be invoked from a coroutine.
 */
package app.task.callbacks

import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddOldFragment

internal class EditTaskPopupCoroutine(private val fragment: TaskAddOldFragment) {
    suspend operator fun invoke() {
        fragment.addNewViewModel.markTaskAsDone()
    }
}
