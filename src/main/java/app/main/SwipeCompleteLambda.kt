/*
 * On a completing swipe, removes the swiped task from the repository and then runs
 * SkipRepeatTaskCoroutine for that task in the view model scope.
 */
package app.main

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.TaskListAdapter.TaskViewHolder
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.ui.main.MainFragment.MainFragment
import kotlinx.coroutines.launch

class SwipeCompleteLambda(
    private val fragment: MainFragment,
    private val viewHolder: RecyclerView.ViewHolder
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val task = fragment.taskListAdapter.currentList[position]
        if (task is TaskItem) {
            // The removed task is taken from the view holder's adapterPosition, not from the
            // position argument, which only gates the TaskItem check; the cast throws if that row
            // is not a TaskItem.
            val swipedTask = fragment.taskListAdapter.currentList[(viewHolder as TaskViewHolder).adapterPosition] as TaskItem
            val taskId = swipedTask.id
            fragment.viewModel.toDoListRepository.removeTask(taskId)
            fragment.viewModel.viewModelScope.launch {
                SkipRepeatTaskCoroutine(fragment.viewModel, swipedTask).run()
            }
        }
    }
}
