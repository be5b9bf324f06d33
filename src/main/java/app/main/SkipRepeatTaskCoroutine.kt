/*
 * Cancels the task's current alarm and then schedules an alarm for the same item through the view
 * model's scheduler, so the item ends up with one fresh alarm.
 */
package app.main

import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.ui.main.MainFragment.MainFragmentViewModel

class SkipRepeatTaskCoroutine(
    private val viewModel: MainFragmentViewModel,
    private val item: TaskItem
) {
    suspend fun run() {
        viewModel.cancelTaskAlarm(item)
        viewModel.alarmScheduler.scheduleAlarm(item)
    }
}
