/*
 * On a row's toggle, passes the TaskItem at that position to onTaskDone; isChecked is not used.
 */
package app.ui.adapters

import com.sollatra.todolist.domain.models.TaskItem

class TaskCompleteHandler(private val iconPickerFragment: TaskListAdapter) : (Int, Boolean) -> Unit {

    override operator fun invoke(position: Int, isChecked: Boolean) {
        // Drops positions at or past the end of the list, for example a stale index after the list
        // shrinks.
        if (iconPickerFragment.adapter.items.size > position) {
            iconPickerFragment.taskListener.onTaskDone(iconPickerFragment.adapter.items[position] as TaskItem)
        }
    }
}
