/*
 * Removes the task first and then cancels its alarms; if the delete throws, cancelTaskAlarm is
 * never reached and the alarms stay set.
 */
package app.domain.tasks

import com.sollatra.todolist.domain.models.TaskItem
import kotlinx.coroutines.CoroutineScope

/**
 * Background part of deleting a category, launched once per task of it: deletes the task and cancels its alarms.
 */
class DeleteCategoryContinuation(
    private val useCase: DeleteCategoryUseCase,
    private val task: TaskItem
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        useCase.repository.deleteTask(task.id)
        useCase.cancelTaskAlarm(task)
    }
}
