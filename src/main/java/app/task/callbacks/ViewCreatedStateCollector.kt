/*
 * Each time taskFlow emits while the view is started, this re-binds the dialog's date and category
 * and refocuses the title field.
 */
package app.task.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.FlowCollector
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddDialogFragment

internal class ViewCreatedStateCollector(private val fragment: TaskAddDialogFragment) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED){
            fragment.taskAddNewViewModel.taskFlow.collect(TaskItemCollector(fragment))
        }
    }

    class TaskItemCollector<T>(private val fragment: TaskAddDialogFragment) : FlowCollector<T> {
        /**
         * The emitted value itself is ignored. Clearing focus before requesting it moves focus
         * afresh even on an already focused field, and binding!! throws once the view binding is
         * gone.
         */
        override suspend fun emit(value: T) {
            fragment.bindDateAndCategory()
            fragment.binding!!.titleEdit.let {
                it.clearFocus()
                it.requestFocus()
            }
        }
    }
}
