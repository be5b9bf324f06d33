/*
 * Reports edits of one subtask row to SubtaskListener: before a change on the last row it signals
 * that editing started, and after any change it passes the row's position, the shared list and the
 * EditText.
 */
package app.ui.adapters

import android.text.Editable
import android.text.TextWatcher
import com.sollatra.todolist.domain.models.SubTask
import java.util.ArrayList

class SubTaskTextWatcher(private val listener: SubtaskAdapter.SubtaskListener,private val holder: SubtaskAdapter.SubtaskViewHolder, private val subTasks: ArrayList<SubTask>) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Editing the last row
        if (subTasks.size - 1 == holder.bindingAdapterPosition)
            listener.onSubtaskEditingStarted(holder.binding.subtaskRecyclerEt)

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // The position is read on each edit, not stored, so it follows rows that have moved.
        val position = holder.bindingAdapterPosition
        val et = holder.binding.subtaskRecyclerEt
        listener.onSubtaskTextChanged(position, subTasks, et)
    }
}
