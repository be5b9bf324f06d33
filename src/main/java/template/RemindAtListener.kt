/*
 * Answers the reminder-time list's add, edit and remove clicks on the template detail screen. Add
 * and edit store in selectedIndex which entry the picked time is for, -1 for add, and open the
 * time picker with the current time, if any; remove asks first, then hands the position to
 * ReminderDeleteClickListener.
 */
package template

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.recording.ReminderDeleteClickListener
import app.ui.adapters.RemindAtAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sollatra.todolist.R
import com.sollatra.todolist.domain.models.MyTime
import com.sollatra.todolist.ui.main.TaskAddNew.TemplateDetailNewFragment

/**
 * The template's reminder times: "+" picks a new time, a time opens the picker on it (the picked
 * time comes back as "sendSelectedMyTime" and replaces it), a long press asks before removing it.
 */
class RemindAtListener(private val fragment: TemplateDetailNewFragment) : RemindAtAdapter.RemindAtListener {

    override fun onAddClicked(remindAtList: ArrayList<MyTime>) {
        fragment.selectedIndex = -1
        openTimePicker(null)
    }

    override fun onEditClicked(position: Int, remindAtList: ArrayList<MyTime>) {
        fragment.selectedIndex = position
        // position must be a valid index, or remindAtList[position] throws
        // IndexOutOfBoundsException.
        openTimePicker(remindAtList[position])
    }

    override fun onRemoveClicked(position: Int) {
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setMessage(R.string.are_you_sure_delete_reminder)
            .setPositiveButton(android.R.string.ok, ReminderDeleteClickListener(fragment, position))
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun openTimePicker(time: MyTime?) {
        val navController = fragment.findNavController()
        // Navigating only from the detail destination means a second quick tap, arriving once the
        // picker is on top, does nothing instead of asking NavController for an action that
        // destination lacks.
        if (navController.currentDestination?.id == R.id.templateDetailNewFragment) {
            navController.navigate(
                R.id.action_templateDetailNewFragment_to_timePickerNewFragment,
                Bundle().apply {
                    // null on add, so the picker opens with no earlier time.
                    putSerializable("previouslySelectedMyTime", time)
                    putBoolean("cameFromTemplate", true)
                }
            )
        }
    }
}
