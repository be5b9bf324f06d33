/*
 * Passes a checkbox change on a subtask row to the adapter's listener when the user makes it,
 * together with the shared list and that row's text field and delete image.
 */
package app.ui.adapters

import android.widget.CompoundButton
import com.sollatra.todolist.domain.models.SubTask

class SubtaskCheckedListener(private val listener: SubtaskAdapter.SubtaskListener,
                             private val viewHolder: SubtaskAdapter.SubtaskViewHolder,
                             private val subTasks: ArrayList<SubTask>) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // only react to changes made by the user, not by binding
        if (button.isPressed) {
            // Neither the row position nor the new checked state is passed on.
            listener.onSubtaskChecked(
                subTasks,
                viewHolder.binding.subtaskText,
                viewHolder.binding.cancelImage)
        }
    }
}
