/*
 * Schedules the first-tasks creator reminder, or retires it. It asks the repository whether a
 * first task exists. If none exists, it computes a trigger time, hands the broadcast PendingIntent
 * to FragmentUtils.setAlarm and returns true. Otherwise it asks the rescheduler to reschedule and
 * returns false. All of this runs on the IO dispatcher.
 */
package notification.firsttasks

import android.util.Log
import app.utils.FragmentUtils
import com.sollatra.todolist.notification.domain.model.DailyReminderTypeByTime
import app.reminder.reminderTimeParts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Date

class SetFirstTasksCreatorAlarm(
    private val deps: FirstTaskAlarmDependencies,
    private val firstNotification:Boolean
) {

    suspend fun invoke(): Boolean {
       return withContext(Dispatchers.IO) {

           // The created flag is read on the main dispatcher, and control then returns to IO for
           // the remaining steps.
           val firstTaskCreated = withContext(Dispatchers.Main) {
               deps.notificationRepository.isFirstTaskCreated()
           }
           if (!firstTaskCreated) {
               Log.d("FirstTasksAlarms", "SetFirstTasksCreatorUseCases firstTaskCreated: $firstTaskCreated")
               val pendingIntent =
                   deps.alarmIntents.buildAlarmIntents()[DailyReminderTypeByTime.FIRST_TASK_CREATOR]
               val notificationTime = deps.notificationRepository.getNotificationTime()
               pendingIntent?.also {
                   val calendar = Calendar.getInstance()
                   calendar.time = Date()
                   Log.d("FirstTasksAlarms", "getAlarmTimeForFirstTaskNotificationCreator firstNotification: $firstNotification")
                   // The first reminder fires 30 minutes from now; later ones use the stored hour
                   // and minute today, e.g. 09:15 gives 09:15:00, moved to the next day if that
                   // time has already passed.
                   if (firstNotification) {
                       // Calendar.add rolls over hours and days, e.g. a call at 23:45 schedules
                       // 00:15 on the next day.
                       calendar.add(Calendar.MINUTE, 30)
                   } else {
                       // Stored time is split into hour and minute
                       calendar[Calendar.HOUR_OF_DAY] =
                           reminderTimeParts(notificationTime)[0].toInt()
                       calendar[Calendar.MINUTE] = reminderTimeParts(notificationTime)[1].toInt()
                       calendar[Calendar.SECOND] = 0
                       if (calendar.timeInMillis < System.currentTimeMillis()) {
                           calendar.add(Calendar.DAY_OF_MONTH, 1)
                       }
                   }

                   val timeInMillis = calendar.timeInMillis
                   FragmentUtils.setAlarm(deps.context, timeInMillis, it)
               }
               return@withContext true
           } else {
               deps.firstTaskRescheduler.rescheduleFirstTasksCreatorAlarm()
               return@withContext false
           }
       }
    }
}
