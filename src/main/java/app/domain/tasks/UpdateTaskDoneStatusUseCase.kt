package app.domain.tasks

import android.media.MediaPlayer
import app.alarm.SetTaskAlarmUseCase
import app.data.contract.AppRepository
import com.sollatra.todolist.domain.models.TaskItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class UpdateTaskDoneStatusUseCase(
    private val toDoListRepository: AppRepository,
    private val notificationScheduler: CancelTaskAlarmUseCase,
    private val alarmScheduler: SetTaskAlarmUseCase,
    private val mediaPlayer: MediaPlayer
) {
    suspend fun updateDoneStatus(item: TaskItem, done: Boolean) {
        val itemId = item.id
        // The completion sound plays only when the premium flag is set and the task is being
        // marked done, not when it is unchecked.
        if (toDoListRepository.getPremiumFlag().first() && done) {
            mediaPlayer.start()
        }
        // Alarm changes run in a separate scope, so this call does not wait for them and may
        // return before the alarm is cancelled or rescheduled.
        CoroutineScope(Dispatchers.IO).launch {
            if (item.remind.isRemindSet) {
                if (done) {
                    notificationScheduler(item)
                } else {
                    alarmScheduler.scheduleAlarm(item)
                }
            }
        }
        // A repeating task that is not yet on its last repeat date keeps this occurrence as a done
        // copy and moves on to its next date; the last occurrence, or a non-repeating task, only
        // has its done state stored.
        if (item.repeat.isRepeatSet && item.repeat.repeatDateIndex != item.repeat.repeatDates.size - 1) {
            toDoListRepository.hideTask(itemId)
            toDoListRepository.removeTask(itemId)
        } else {
            toDoListRepository.setReminderEnabled(itemId, done)
        }
    }
}
