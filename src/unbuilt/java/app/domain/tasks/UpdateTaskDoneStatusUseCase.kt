package app.domain.tasks

import android.media.MediaPlayer
import app.alarm.SetTaskAlarmUseCase
import app.data.contract.AppRepository
import com.sollatra.todolist.domain.models.TaskItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import zm.p0_2

class UpdateTaskDoneStatusUseCase(
    private val toDoListRepository: AppRepository,
    private val notificationScheduler: CancelTaskAlarmUseCase,
    private val alarmScheduler: SetTaskAlarmUseCase,
    private val mediaPlayer: MediaPlayer
) {
    suspend operator fun invoke(item: TaskItem, done: Boolean) {
        val itemId = item.id
        // The completion sound plays only when the premium flag is set and the task is being
        // marked done, not when it is unchecked.
        if (toDoListRepository.getPremiumFlag().first() && done) {
            mediaPlayer.start()
        }
        // Alarm changes run in a separate scope, so this call does not wait for them and may
        // return before the alarm is cancelled or rescheduled.
        CoroutineScope(p0_2.b).launch {
            if (item.remind.isRemindSet) {
                if (done) {
                    notificationScheduler.cancelAlarm(item)
                } else {
                    alarmScheduler.scheduleAlarm(item)
                }
            }
        }
        // A repeating task that is not yet on its last repeat date is removed outright; the last
        // occurrence, or a non-repeating task, only has its done state stored.
        if (item.repeat.isRepeatSet && item.repeat.repeatDateIndex != item.repeat.repeatDates.size - 1) {
            toDoListRepository.hideCategory(itemId)
            toDoListRepository.removeTask(itemId)
        } else {
            toDoListRepository.setReminderEnabled(itemId, done)
        }
    }
}
