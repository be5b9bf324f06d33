package app.main

import app.data.contract.AppRepository
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.ui.main.MainFragment.MainFragment

class SwipeDeleteLambda(
    private val items: List<Any?>,
    private val fragment: MainFragment
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Non-task rows are ignored, so swiping a header stars nothing.
        if (items[position] is TaskItem) {
            val id = (items[position] as TaskItem).id
            fragment.viewModel.toDoListRepository.toggleTaskStar(id)
        }
    }
}

/**
 * Stars the task with this id, or takes its star away (the swipe row's star button and the starred list's star);
 * a missing task is left alone.
 */
fun AppRepository.toggleTaskStar(id: Int) {
    val task = getTaskById(id) ?: return
    task.isFavorite = !task.isFavorite
    updateTaskItem(task)
}
