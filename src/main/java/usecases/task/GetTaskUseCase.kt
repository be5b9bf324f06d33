package usecases.task

import app.data.contract.ItemLookup
import com.sollatra.todolist.domain.models.TaskItem

/**
 * Reads one stored task by id; null when there is none.
 */
class GetTaskUseCase(val repository: ItemLookup) {

    fun execute(id: Int): TaskItem? = repository.findTask(id)
}
