/*
 * Handles subtask row events for TaskAddOldFragment. Text edits are written into the fragment's
 * subTasks list. Deletes remove the row from the adapter-supplied list and redraw the adapter.
 * Editing or starting to edit scrolls the form toward its bottom, and checking a subtask does
 * nothing.
 */
package app.task.callbacks

import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import app.ui.adapters.SubtaskAdapter
import app.keyboard.KeyboardHelper
import com.sollatra.todolist.domain.models.SubTask
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddOldFragment

internal class OldSubTaskEditListener(private val fragment: TaskAddOldFragment) : SubtaskAdapter.SubtaskListener {
    override fun onSubtaskTextChanged(position: Int, recyclerViewList: ArrayList<SubTask>, editSubtaskText: EditText) {
        val updatedText = editSubtaskText?.text.toString()
        val existingList = fragment.subTasks
        // Each edit stores an unchecked SubTask at position. With size 2, position 1 is replaced
        // and position 2 is appended. A position above the size makes add throw, so positions must
        // arrive in order.
        if (existingList.isEmpty()) {
            existingList.add(position, SubTask(updatedText, false))
        } else if (existingList.size > position) {
            existingList[position] = SubTask(updatedText, false)
        } else {
            existingList.add(position, SubTask(updatedText, false))
        }
        // The scroll target is the scroll view's own height, which moves the content toward its
        // end.
        fragment.binding!!.scrollRoot.smoothScrollTo(0, fragment.binding!!.scrollRoot.height)
    }

    override fun onSubtaskEditingStarted(editText: EditText) {
        KeyboardHelper.showKeyboard(editText)
        fragment.binding!!.scrollRoot.smoothScrollTo(0, fragment.binding!!.scrollRoot.height)
    }

    override fun onSubtaskDeleteClicked(
        position: Int,
        taskList: ArrayList<SubTask>,
        editSubtaskText: EditText,
        subtaskCheckBox: CheckBox,
        deleteTask: ImageView
    ) {
        // The size check turns a stale or out-of-range position into a no-op instead of an
        // exception.
        if (taskList.size > position) {
            taskList.removeAt(position)
            fragment.getSubTaskAdapter().notifyDataSetChanged()
        }
    }

    override fun onSubtaskChecked(taskList: ArrayList<SubTask>, editSubtaskText: EditText, deleteTask: ImageView) {
    }
}
