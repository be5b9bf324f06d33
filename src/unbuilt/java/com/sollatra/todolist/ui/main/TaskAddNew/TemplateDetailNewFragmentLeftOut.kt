/*
 * Wires the template detail screen. The category card opens the category dialog in select mode,
 * and a saved-state observer merges a picked MyTime into taskAddNewViewModel.taskState. Add to
 * list records today's position in the task's days, empties mainActivityViewModel's state and
 * returns to the main screen.
 */
package com.sollatra.todolist.ui.main.TaskAddNew

// Left out: TemplateDetailNewFragment's first inline category, picked-time and "add to list"
// handlers, a second copy of the shared click listeners and app.recording.ReminderTimeAddListener it
// now uses (written for TaskItem fields myTime / daysList and a Directions class the app doesn't
// have; "add to list" saved nothing). Kept unchanged for reference.
private fun TemplateDetailNewFragment.leftOutHandlers() {
        binding.reminderCategoryCard.setOnClickListener {
            // The operation type travels as the enum's name string, so the dialog receives
            // SELECT_CATEGORY as text.
            TemplateDetailNewFragmentDirections
                .actionTemplateDetailNewFragmentToTaskAddSelectCategoryDialogFragment(
                    CategoryOperationType.SELECT_CATEGORY.name,
                )
                .run { findNavController().navigate(this) }
        }
        // Receives the MyTime picked on another destination and stored under this key. It replaces
        // only myTime in a copy of the task. If taskState is null, the result is dropped.
        observeSavedStateResult<MyTime>(key = "sendSelectedMyTime") { post ->
            with(taskAddNewViewModel) {
                taskState.value = taskState.value?.copy(myTime = post)
            }
        }
        binding.addToListButton.setOnClickListener {
            // lifecycleScope launches on the main thread, so the view model calls and the
            // navigation happen there in order.
            lifecycleScope.launch {
                with(taskAddNewViewModel) {
                    // A null taskState skips the lookup and selectedIndex keeps its old value; a
                    // null daysList or no matching day gives -1.
                    taskState.value?.apply {
                        // Finds the position of today's weekday in the task's days, compared by
                        // the formatted short name.
                        selectedIndex = daysList?.indexOfFirst { it.daysKey == dayFormat.format( System.currentTimeMillis()) } ?: -1
                    }
                    // Called only after selectedIndex has been read from the task.
                    mainActivityViewModel.emptyState()
                }
                // Navigates by destination id instead of popping back, so this screen's place in
                // the back stack depends on the graph's settings for that destination.
                findNavController().navigate(R.id.mainActivityFragment)
            }
        }
}
