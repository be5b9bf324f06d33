/*
 * On done, hands selectedDate to setRepeaterViewModel and moves on to the repeat-end screen.
 */
package com.sollatra.todolist.ui.main.TaskAddNew.repeat

// Left out: RepeatEndDateNewFragment's first done handler, a second copy of the shared click
// listener it now uses (the view model has no onDateSelected); kept unchanged for reference.
private fun RepeatEndDateNewFragment.leftOutDoneHandler() {
        binding.doneButton.setOnClickListener {
            setRepeaterViewModel.onDateSelected(selectedDate)
            // Navigates by action id instead of popping, so back-stack handling depends on that
            // action's settings in the graph.
            findNavController().navigate(R.id.action_repeatEndDateNewFragment_to_repeatEndFragment)
        }
}
