/*
 * Reschedules every task's alarm: it loads all tasks from the repository on the main thread, then
 * on the IO dispatcher cancels the alarm of each loaded task before any new alarm is scheduled.
 */
package app.alarm

import app.data.contract.AppRepository
import app.domain.tasks.CancelTaskAlarmUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetAllTasksAlarmsUseCase(
    private val toDoListRepository: AppRepository,
    private val setTaskAlarmUseCase: SetTaskAlarmUseCase,
    private val alarmCanceller: CancelTaskAlarmUseCase,
) {
    suspend operator fun invoke() {
        val tasksToBeScheduled = withContext(Dispatchers.Main) {
            toDoListRepository.getAllTaskItems()
        }
        val tasksToBeUnScheduled = withContext(Dispatchers.Main) {
            toDoListRepository.getAllTaskItems()
        }
        withContext(Dispatchers.IO) {
            for (taskItem in tasksToBeUnScheduled) {
                alarmCanceller(taskItem)
            }

            // scheduleAlarm launches its own coroutine and returns at once, so invoke can finish
            // before the alarms are actually set.
            for (taskItem in tasksToBeScheduled) {
                setTaskAlarmUseCase.scheduleAlarm(taskItem)
            }
        }


    }
}
