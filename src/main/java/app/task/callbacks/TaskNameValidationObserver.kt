/*
 * Reacts to the view model's task-name validation result while the fragment's view is STARTED. A
 * valid name closes the screen through the back-press dispatcher, and an invalid one shows a
 * message asking for a valid name. observe suspends until the view lifecycle is destroyed.
 */
package app.task.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.utils.FragmentUtils
import com.sollatra.todolist.R
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddOldFragment
import kotlinx.coroutines.flow.FlowCollector

internal class TaskNameValidationObserver(private val fragment: TaskAddOldFragment) {
    suspend fun observe() {
        val registry = fragment.viewLifecycleOwner.lifecycle
        registry.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.getAddNewViewModel().taskNameValid.collect(TaskNameValidationEmitter(fragment))
        }
    }

    private class TaskNameValidationEmitter(private val fragment: TaskAddOldFragment) : FlowCollector<Boolean?> {
        override suspend fun emit(value: Boolean?) {
            // A null value means there is no result yet, so it is ignored rather than treated as
            // invalid.
            val isNameValid = value ?: return
            if (isNameValid) {
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                return
            }
            FragmentUtils.showMessage(
                fragment.requireContext(),
                fragment.requireContext().getString(R.string.enter_valid_task_name)
            )
        }
    }
}
