/*
 * Acts as a dialog button listener that deletes the bound task through the view model's use case
 * and then dismisses the dialog, ignoring which button was pressed.
 */
package app.main

import android.content.DialogInterface
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.ui.main.MainFragment.MainFragment

class TaskDeleteConfirmListener(private val fragment: MainFragment, private val task: TaskItem) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val model = fragment.viewModel
        model.deleteTaskUseCase.execute(task)
        dialog.dismiss()
    }
}
