/*
 * Handles the confirm button of a reminder delete dialog. It closes the dialog, drops the entry at
 * the stored position from a copy of the view model's reminder list, stores that copy back and
 * refreshes the reminder adapter.
 */
package app.recording

import android.content.DialogInterface
import com.sollatra.todolist.domain.models.MyTime
import com.sollatra.todolist.ui.main.TaskAddNew.TemplateDetailNewFragment

internal class ReminderDeleteClickListener(
    private val fragment: TemplateDetailNewFragment,
    private val position: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // A new ArrayList is built and edited, so the view model is handed a fresh list. removeAt
        // throws if position is outside the current list.
        val newList = ArrayList<MyTime>().apply {
            addAll(fragment.getMyTimeViewModel().reminderTimes)
            removeAt(position)
        }
        fragment.getMyTimeViewModel().setReminderTimes(newList)
        fragment.theTemplateReminderAtAdapter.notifyDataSetChanged()
    }
}
