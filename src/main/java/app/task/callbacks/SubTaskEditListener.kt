/*
 * Handles subtask row events for TaskAddDialogFragment. Edits are stored in its subTaskList.
 * Deletes remove from the adapter-supplied list and refresh the whole adapter. Starting an edit
 * only requests focus, with no keyboard call or scrolling.
 */
package app.task.callbacks

import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import app.ui.adapters.SubtaskAdapter
import com.sollatra.todolist.domain.models.SubTask
import com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment.TaskAddDialogFragment

internal class SubTaskEditListener(private val fragment: TaskAddDialogFragment) : SubtaskAdapter.SubtaskListener {
    override fun onSubtaskTextChanged(position: Int, recyclerViewList: ArrayList<SubTask>, editSubtaskText: EditText) {
        val updatedText = editSubtaskText?.text.toString()
        val existingList = fragment.subTaskList
        // Entries are keyed by adapter position. An existing position is replaced and a position
        // equal to the size is appended. Every stored SubTask is unchecked, whatever the checkbox
        // shows.
        if (existingList.isEmpty()) {
            existingList.add(position, SubTask(updatedText, false))
        } else if (existingList.size > position) {
            existingList[position] = SubTask(updatedText, false)
        } else {
            existingList.add(position, SubTask(updatedText, false))
        }
    }

    override fun onSubtaskDeleteClicked(
        position: Int,
        taskList: ArrayList<SubTask>,
        editSubtaskText: EditText,
        subtaskCheckBox: CheckBox,
        deleteTask: ImageView
    ) {
        // There is no bounds check here, so position must lie inside taskList or removeAt throws.
        taskList.removeAt(position)
        fragment.getSubTaskAdapter().notifyDataSetChanged()
    }

    override fun onSubtaskChecked(taskList: ArrayList<SubTask>, editSubtaskText: EditText, deleteTask: ImageView) {

    }

    override fun onSubtaskEditingStarted(editText: EditText) {
        editText.requestFocus()
    }
}
