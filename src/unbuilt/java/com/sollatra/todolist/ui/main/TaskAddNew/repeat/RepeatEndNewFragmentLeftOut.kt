/*
 * Wires the repeat-end screen: each option row calls selectRepeatEnd with its code, and save
 * stores the chosen end and pops. A collector re-applies selectRepeatEnd on every repeatEndState
 * emission, so the screen follows the view model.
 */
package com.sollatra.todolist.ui.main.TaskAddNew.repeat

// Left out: RepeatEndNewFragment's first inline option and save handlers and its state collector,
// a second copy of the shared click listeners and app.repeat.RepeatEndCollector it now uses (the
// date and count options opened no picker, and the view model has no saveRepeatEnd); kept
// unchanged for reference.
private fun RepeatEndNewFragment.leftOutHandlers() {
                endlesslyContainer.setOnClickListener {
                    // Codes 1, 2 and 3 stand for endless, by date and by count; selectRepeatEnd
                    // ignores any other value.
                    selectRepeatEnd(1)
                }
                dateContainer.setOnClickListener {
                    selectRepeatEnd(2)
                }
                repeatCountContainer.setOnClickListener {
                    selectRepeatEnd(3)
                }

                saveButton.setOnClickListener {
                    // Saving comes before popping so the stored end is in place when the previous
                    // screen resumes.
                    viewModel.saveRepeatEnd()

                    findNavController().popBackStack()
                }
        // Runs until lifecycleScope is cancelled; a null state skips selection, and the first
        // component of a non-null value is taken as the type code.
        lifecycleScope.launch {
            // Each tap calls setRepeatEnd, which emits again and re-runs selectRepeatEnd with the
            // same type.
            viewModel.repeatEndState.collect { repeatEnd ->
                repeatEnd?.let { selectRepeatEnd(it.component1()) }
            }
        }
}
