/*
 * Wires the reminder dialog: the time and type rows open their pickers through
 * NavControllerProvider, cancel only dismisses, and save stores through reminderViewModel before
 * dismissing.
 */
package com.sollatra.todolist.ui.main.TaskAddNew.remind

// Left out: SetReminderNewFragment's first inline row and button handlers, a second copy of the
// shared click listeners it now uses (they skip the premium check of the reminder type, and the
// view model has no saveRemind); kept unchanged for reference.
private fun SetReminderNewFragment.leftOutButtonHandlers() {
        binding!!.reminderAtContainer.setOnClickListener {
            // Neither picker gets arguments from this screen.
            NavControllerProvider.findNavController(this)
                .navigate(
                    SetReminderNewFragmentDirections
                        .actionSetReminderNewFragmentToSetReminderTimeFragment()
                )
        }
        binding!!.reminderTypeContainer.setOnClickListener {
            NavControllerProvider.findNavController(this)
                .navigate(
                    SetReminderNewFragmentDirections
                        .actionSetReminderNewFragmentToSetReminderTypeFragment()
                )
        }
        // Cancel dismisses without calling reminderViewModel.
        binding!!.reminderCancelButton.setOnClickListener {
            dismiss()
        }
        // Saves first, then closes; cancel closes without saving.
        binding!!.reminderSaveButton.setOnClickListener {
            reminderViewModel.saveRemind()
            dismiss()
        }
}
