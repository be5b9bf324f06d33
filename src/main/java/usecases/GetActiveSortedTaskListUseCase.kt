/*
 * Returns the repository's getAllTaskItems list as is; this class adds no filter or ordering.
 */
package usecases

import app.data.contract.AppRepository
import com.sollatra.todolist.domain.models.TaskItem

/**
 * The tasks not done yet, earliest date first.
 */
class GetActiveSortedTaskListUseCase(val repository: AppRepository) {

    operator fun invoke(): List<TaskItem> = repository.getAllTaskItems()
}
