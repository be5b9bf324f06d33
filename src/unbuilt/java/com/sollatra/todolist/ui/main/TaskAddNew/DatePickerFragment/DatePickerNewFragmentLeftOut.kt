/*
 * Wires the date picker's controls around the shared viewModel.selectedTask. The quick chips set
 * its date through copy and pop at once, and the time, reminder and repeat rows navigate on with
 * isEditing and taskId. Done hands the result back as a whole task in edit mode, or as a date to
 * taskAddViewModel in add mode. Every chip assumes selectedTask holds a value, since each reads it
 * with !!.
 */
package com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment

// Left out: DatePickerNewFragment's first inline button handlers, a second copy of the shared click
// listeners it now uses (they pop without handing the date on, and read DatePickerArgs that no caller
// puts); kept unchanged for reference.
private fun DatePickerNewFragment.leftOutButtonHandlers() {
        binding!!.noDateChip.setOnClickListener{
            analytics.logEvent(null, "ClickedNoDateDatePickerFragment")

            // Clearing the date goes through copy, so other task fields are kept.
            viewModel.setTaskItem(viewModel.selectedTask.value!!.copy(date = null))
            // The chip pops without done, so in add mode taskAddViewModel.saveDate is not called
            // on this path.
            findNavController().popBackStack()
        }

        binding!!.todayChip.setOnClickListener {
            analytics.logEvent(null, "ClickedTodayDatePickerFragment")

            // Calendar.getInstance uses the device's default time zone, so the stored moment keeps
            // the current time of day.
            val today = Calendar.getInstance().time
            viewModel.setTaskItem(viewModel.selectedTask.value!!.copy(date = today))
            findNavController().popBackStack()
        }

        binding!!.tomorrowChip.setOnClickListener {
            analytics.logEvent(null, "ClickedTomorrowDatePickerFragment")

            // Adds one day to the current moment, keeping the time of day; e.g. 23:30 on the 31st
            // gives 23:30 on the 1st of the next month.
            val tomorrow = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_MONTH, 1)
            }.time
            viewModel.setTaskItem(viewModel.selectedTask.value!!.copy(date = tomorrow))
            findNavController().popBackStack()
        }

        binding!!.nextWeekChip.setOnClickListener {
            analytics.logEvent(null, "ClickedNextWeekDatePickerFragment")

            // Exactly seven days from now, at the current time of day.
            val nextWeek = Calendar.getInstance().apply {
                // Adding a week crosses month and year ends, rolling a late-December day into
                // January.
                add(Calendar.WEEK_OF_YEAR,1)
            }.time
            viewModel.setTaskItem(viewModel.selectedTask.value!!.copy(date = nextWeek))
            findNavController().popBackStack()
        }

        binding!!.timePickerContainer.setOnClickListener {
            // isEditing and taskId pass on unchanged, so the time screen works on the same task.
            findNavController().navigate(DatePickerNewFragmentDirections.actionDatePickerFragmentToTimePickerFragment(
                isEditing = args.isEditing,
                taskId = args.taskId
            ))
        }

        binding!!.reminderContainer.setOnClickListener {
            // Reminders and repeats need a date, so without one the user only sees a toast.
            if (viewModel.selectedTask.value?.date!= null){
                findNavController().navigate(DatePickerNewFragmentDirections.actionDatePickerFragmentToReminderFragment(
                    isEditing = args.isEditing,
                    taskId = args.taskId
                ))
            }
            else{
                Toast.makeText(requireContext(), "Select a date first", Toast.LENGTH_SHORT).show()
            }
        }

        // Same date rule as reminders: repeats open only once selectedTask has a date.
        binding!!.repeaterContainer.setOnClickListener{
            if (viewModel.selectedTask.value?.date != null){
                findNavController().navigate(DatePickerNewFragmentDirections.actionDatePickerFragmentToAddRepeaterFragment(isEditing = args.isEditing, taskId = args.taskId))
            }
            else{
                Toast.makeText(requireContext(), "Select a date first", Toast.LENGTH_SHORT).show()
            }
        }

        binding!!.doneButton.setOnClickListener{
            // isEditing decides what leaves this screen: the whole task in edit mode, only the
            // date in add mode.
            if (args.isEditing){
                analytics.logEvent(null, "ClickedDoneEditDatePickerFragment")

                // Read before popping so the value passed back is the one on screen. After
                // popBackStack, previousBackStackEntry is the entry below the new current one, so
                // the result is stored there.
                val task = viewModel.selectedTask.value
                findNavController().popBackStack()
                // The receiving screen must read the key editedTask; with no entry below, the ?.
                // chain stores nothing.
                findNavController().previousBackStackEntry?.savedStateHandle?.set("editedTask",task)
            }
            else{
                // In add mode only the date is sent back; other fields on selectedTask are not
                // passed to taskAddViewModel.
                taskAddViewModel.saveDate(viewModel.selectedTask.value?.date)
                analytics.logEvent(null, "ClickedDoneAddDatePickerFragment")

                // saveDate runs before the pop, so the date is in place when the previous screen
                // resumes.
                findNavController().popBackStack()
            }
        }

        binding!!.cancelButton.setOnClickListener{
            analytics.logEvent(null, "ClickedCancelDatePickerFragment")
            // Cancel leaves selectedTask untouched; nothing on this path undoes a date set
            // earlier.
            findNavController().popBackStack()
        }
}
