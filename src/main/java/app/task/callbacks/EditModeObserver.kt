/*
 * Keeps the screen's top-bar title, more-options icon and main button label in step with the view
 * model's edit-mode flag. observe must run in a coroutine, and it suspends until the view
 * lifecycle is destroyed. It collects isEditMode only while the fragment's view is at least
 * STARTED and restarts collection each time the view returns to STARTED. Each value goes to the
 * nested emitter, which rewrites the views through the fragment's binding.
 */
package app.task.callbacks

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sollatra.todolist.R
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddOldFragment
import kotlinx.coroutines.flow.FlowCollector

internal class EditModeObserver(private val fragment: TaskAddOldFragment) {
    suspend fun observe() {
        val registry = fragment.viewLifecycleOwner.lifecycle
        registry.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.getAddNewViewModel().isEditMode.collect(EditModeEmitter(fragment))
        }
    }

    private class EditModeEmitter(private val fragment: TaskAddOldFragment) :
        FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            val editMode = value
            // GONE, rather than INVISIBLE, also frees the icon's space in the layout.
            fragment.binding!!.moreOptionsIcon.visibility = if (editMode) View.VISIBLE else View.GONE
            val buttonLabel: String
            if (editMode) {
                fragment.binding!!.topBar.toolBarTextView?.text = fragment.getString(R.string.task_details)
                buttonLabel = fragment.getString(R.string.update)
            } else {
                fragment.binding!!.topBar.toolBarTextView?.text = fragment.getString(R.string.add_new_task)
                buttonLabel = fragment.getString(R.string.create_task)
            }
            fragment.binding!!.createTaskButton.text = buttonLabel
        }
    }
}
