/*
 * Replaces a task's alarm and reports whether the task is visible: it cancels the alarm of the
 * stored version, if any, then schedules one for the given task.
 */
package usecases.task

import app.alarm.SetTaskAlarmUseCase
import app.data.contract.ItemLookup
import app.domain.tasks.CancelTaskAlarmUseCase
import com.sollatra.todolist.domain.models.TaskItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddNewTaskUseCase(
    private val taskAddRepository: ItemLookup,
    private val scheduler: SetTaskAlarmUseCase,
    private val alarmRepository: CancelTaskAlarmUseCase,
    private val getTaskByIdUseCase: GetTaskByIdUseCase
) {
    fun execute(newTaskItem: TaskItem):Boolean{
        // The stored version is read on the caller's thread before launch, so the alarm cancelled
        // belongs to the previous state.
        val task = getTaskByIdUseCase.taskAddRepository.findTask(newTaskItem.id)
        CoroutineScope(Dispatchers.IO).launch {
            // Cancel the alarm of the stored version before scheduling the new one
            if (task != null) {
                alarmRepository.invoke(task)
            }
            scheduler.scheduleAlarm(newTaskItem)
        }
        // Returns without waiting for the alarm work, which runs on the IO dispatcher in a fresh
        // CoroutineScope.
        return taskAddRepository.isTaskVisible(newTaskItem)
    }

}
