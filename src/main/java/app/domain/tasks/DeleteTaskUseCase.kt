/*
 * Removes a task from the repository, then cancels its alarms on a coroutine.
 */
package app.domain.tasks

import app.data.contract.AppRepository
import com.sollatra.todolist.domain.models.TaskItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteTaskUseCase(
    private val repository: AppRepository,
    private val cancelTaskAlarm: CancelTaskAlarmUseCase
) {
    fun execute(theTask: TaskItem ) {
        repository.deleteTask(theTask.id)

        // A fresh Default-dispatcher scope, so execute returns before the alarms are cancelled.
        CoroutineScope(Dispatchers.Default).launch {
            cancelTaskAlarm(theTask)
        }
    }
}
