package app.main

import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.ui.main.MainFragment.MainFragment

class SwipeDeleteLambda(
    private val items: List<Any?>,
    private val fragment: MainFragment
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Non-task rows are ignored, so swiping a header deletes nothing.
        if (items[position] is TaskItem) {
            val id = (items[position] as TaskItem).id
            fragment.viewModel.toDoListRepository.deleteTaskById(id)
        }
    }
}
