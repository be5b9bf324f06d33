/*
 * Cancels the AlarmManager alarms of one task by rebuilding each request code from its template,
 * remind and repeat settings and cancelling an AlarmReceiver PendingIntent made with that code.
 * invoke first copies the lists it needs into local lists and then takes one path: a template task
 * cancels one alarm per weekday, offset and remind time; a non-repeating reminder cancels one per
 * reminder time from the task's date; a repeating reminder cancels one per repeat date and
 * reminder time. A task with neither template nor reminder set cancels nothing.
 */
package app.domain.tasks

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import app.data.contract.AppRepository
import app.utils.FragmentUtils
import com.sollatra.todolist.domain.enums.WEEKDAYS
import com.sollatra.todolist.domain.enums.prepareTemplateCalendar
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.notification.AlarmReceiver
import java.util.Calendar

class CancelTaskAlarmUseCase(private val repository: AppRepository, private val context: Context) {
    /**
     * Looked up on first use only, so building the use case does not touch the system service.
     */
    private val alarmManager by lazy { context.getSystemService(Context.ALARM_SERVICE) as AlarmManager }

    operator fun invoke(item: TaskItem) {
        val todoItemId = item.id
        val template = item.template.copy()
        val templateRepeatDaysTemp = mutableListOf<String>()
        // A null weekday list leaves the copy empty, so the template path cancels nothing.
        template.templateRepeatDaysList?.let { list ->
            list.forEach { templateRepeatDaysTemp.add(it) }
        }

        // Copy each MyTime instead of sharing the template's instances
        val templateRemindTemp = mutableListOf<com.sollatra.todolist.domain.models.MyTime>()
        template.templateRemindList?.forEach { myTime ->
            templateRemindTemp.add(com.sollatra.todolist.domain.models.MyTime(myTime.hour, myTime.minute, myTime.isTimeSet))
        }

        val templateRepeatToggleTemp = template.isTemplate
        val remind = item.remind.copy()
        val remindTimesTemp = mutableListOf<Int>()
        remind.reminderTimes.forEach { remindTimesTemp.add(it) }

        val remindToggleTemp = remind.isRemindSet
        val repeat = item.repeat.copy()
        val repeatDateListTemp = mutableListOf<java.util.Date>()

        repeat.repeatDates?.let { dates ->
            dates.forEach { repeatDateListTemp.add(it) }
        }

        val repeatToggleTemp = repeat.isRepeatSet

        // Runs on the caller's thread: every alarm is cancelled when invoke returns, so an alarm
        // set after it stays.
        run {
            // The template check comes first, so a template task never reaches the reminder paths
            // even when isRemindSet is true.
            if (templateRepeatToggleTemp) {
                // prepareTemplateCalendar is called with each of 0 to 4, so each weekday yields
                // five calendars.
                for (i in 0 until 5) {
                    if (templateRepeatDaysTemp.size > 0) {
                        templateRepeatDaysTemp.forEach { weekday ->
                            val intent = Intent(context, AlarmReceiver::class.java).apply {
                                // Extras take no part in PendingIntent matching, so the request
                                // code is what tells these alarms apart.
                                putExtra("todoItemId", todoItemId)
                            }
                            // first throws NoSuchElementException if a stored weekday string
                            // matches no WEEKDAYS theKey.
                            WEEKDAYS.values()
                                .first { it.theKey == weekday }
                                .let { weekDay ->
                                    weekDay.prepareTemplateCalendar(i).let { calendar ->
                                        templateRemindTemp.forEach { time ->
                                            calendar.set(Calendar.HOUR_OF_DAY, time.hour)
                                            // The same calendar is reused for every remind time,
                                            // so only hour and minute change between iterations.
                                            calendar.set(Calendar.MINUTE, time.minute)
                                            // Request code is the alarm time in units of 100
                                            // seconds plus the task id.
                                            val calendarId =
                                                (calendar.timeInMillis / 100000).toInt() + todoItemId
                                            // Dividing by 100000 drops anything below 100 seconds:
                                            // 1,700,000,000,000 ms gives 17,000,000, and task id
                                            // 42 makes the code 17,000,042.
                                            val pendingIntent = FragmentUtils.createPendingIntent(
                                                context, calendarId, intent
                                            )
                                            alarmManager.cancel(pendingIntent)
                                        }
                                    }
                                }
                        }
                    }
                }
            } else if (remindToggleTemp) {
                // With repeat set but no repeat dates, neither branch below runs and nothing is
                // cancelled.
                if (!repeatToggleTemp) {
                    val calendar = Calendar.getInstance().apply { time = item.date }
                    if (remindTimesTemp.size > 0) {
                        remindTimesTemp.forEach { remind ->
                            val intent = Intent(context, AlarmReceiver::class.java).apply {
                                putExtra("todoItemId", todoItemId)
                            }
                            // Date at 1,700,000,000,000 ms, a 15-minute reminder and id 42: minus
                            // 900,000 ms, divided by 100000 gives 16,999,991, plus 15 and 42 gives
                            // 17,000,048.
                            val calendarId =
                                ((calendar.timeInMillis - (remind * 60 * 1000)) / 100000).toInt() + remind + todoItemId
                            val pendingIntent = FragmentUtils.createPendingIntent(
                                context, calendarId, intent
                            )
                            alarmManager.cancel(pendingIntent)
                        }

                    }
                } else if (repeatDateListTemp.size > 0) {
                    // The request code uses the same formula as the single-date path.
                    repeatDateListTemp.forEach { dateTemp ->
                        val intent = Intent(context, AlarmReceiver::class.java).apply {
                            putExtra("todoItemId", todoItemId)
                        }
                        val calendar = Calendar.getInstance().apply { time = dateTemp }
                        remindTimesTemp.forEach { remind ->
                            val calendarId =
                                ((calendar.timeInMillis - (remind * 60 * 1000)) / 100000).toInt() + remind + todoItemId
                            val pendingIntent = FragmentUtils.createPendingIntent(
                                context, calendarId, intent
                            )
                            alarmManager.cancel(pendingIntent)
                        }
                    }
                }
            }
        }
    }
}
