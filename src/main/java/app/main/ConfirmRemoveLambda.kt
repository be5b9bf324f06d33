/*
 * Asks the user to confirm removing the task at a given position with a yes/no dialog. The yes
 * button hands the task to TaskDeleteConfirmListener, and the no button uses
 * DismissDialogListener.
 */
package app.main

import app.utils.createAlertDialogBuilder
import com.sollatra.todolist.R
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.ui.main.MainFragment.MainFragment

class ConfirmRemoveLambda(
    private val items: List<Any?>,
    private val fragment: MainFragment
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Position indexes the list as it is at the tap.
        val item = items[position]
        // Rows that are not a TaskItem open no dialog, so the tap does nothing.
        if(item is TaskItem) {
            val message = fragment.getString(R.string.are_you_sure_remove_product)
            createAlertDialogBuilder(fragment.requireActivity(), message).apply {
                setPositiveButton(fragment.getString(R.string.yes), TaskDeleteConfirmListener(fragment, item))
                setNegativeButton(fragment.getString(R.string.no), DismissDialogListener())
            }.show()
        }
    }
}
