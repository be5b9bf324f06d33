/*
 * Loads the selected task into datePickerViewModel, then on save writes the picker's hour and
 * minute as the reminder time and saves.
 */
package com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment

// Left out: TimePickerNewFragment's first save handler and task load, a second copy of the shared
// click listener it now uses (the view model has no setReminderTime/save/loadSelectedTask); kept
// unchanged for reference.
private fun TimePickerNewFragment.leftOutSaveHandler() {
        datePickerViewModel.loadSelectedTask()
        binding!!.btnSave.setOnClickListener {
            // The picker's hour and minute are read at click time, so edits made after loading are
            // kept.
            datePickerViewModel.setReminderTime(binding!!.timePicker.hour, binding!!.timePicker.minute)
            // save comes after setReminderTime, so the stored task carries the new time.
            datePickerViewModel.save()
        }
}
