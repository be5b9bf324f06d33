/*
 * Passes a tap on a row's delete image to the adapter's listener, with the holder's position at
 * tap time, the shared list, and that row's text field, checkbox and delete image. Removing the
 * subtask is left to the listener.
 */
package app.ui.adapters

import android.view.View
import com.sollatra.todolist.domain.models.SubTask

class SubtaskClickListener(private val listener: SubtaskAdapter.SubtaskListener,
                           private val viewHolder: SubtaskAdapter.SubtaskViewHolder,
                           private val subTasks: ArrayList<SubTask>) : View.OnClickListener {
    override fun onClick(view: View?) {
        listener.onSubtaskDeleteClicked(viewHolder.bindingAdapterPosition,
            subTasks,
            viewHolder.binding.subtaskText,
            viewHolder.binding.firstCheckBox,
            viewHolder.binding.cancelImage)
    }
}
