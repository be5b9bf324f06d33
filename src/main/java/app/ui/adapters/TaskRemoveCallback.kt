/*
 * Passes the TaskItem at the given position to onTaskClicked, despite the class name.
 */
package app.ui.adapters

import com.sollatra.todolist.domain.models.TaskItem

class TaskRemoveCallback(private val iconPickerFragment: TaskListAdapter) : (Int) -> Unit {

    override operator fun invoke(position: Int) {
        // Positions at or past the end of the list are ignored and not reported.
        if (iconPickerFragment.adapter.items.size > position) {
            iconPickerFragment.taskListener.onTaskClicked(iconPickerFragment.adapter.items[position] as TaskItem)
        }
    }
}
