/*
 * Turns one task into system alarms that deliver the task id and a request code to AlarmReceiver.
 * scheduleAlarm snapshots the task's template, reminder and repeat data, then launches a coroutine
 * on the default dispatcher that takes one of three paths. Template tasks get one alarm per repeat
 * weekday and remind time. Reminder tasks with repeat dates get one alarm per date and offset.
 * Other reminder tasks get one alarm per offset before the task date. Each request code comes from
 * the fire time plus the task id, so the same time and task always give the same code.
 */
package app.alarm

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.os.bundleOf
import app.data.contract.AppRepository
import app.helpers.AnalyticsHelper
import app.utils.FragmentUtils
import app.utils.scheduleAlarm
import com.sollatra.todolist.domain.enums.WEEKDAYS
import com.sollatra.todolist.domain.enums.prepareTemplateCalendar
import com.sollatra.todolist.domain.models.MyTime
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.notification.AlarmReceiver
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SetTaskAlarmUseCase(
    private val toDoListRepository: AppRepository,
    private val context: Context,
) {

    /**
     * Fetched lazily on first use, which happens inside the launched coroutine rather than in the
     * constructor.
     */
    private val alarmManager by lazy { context.getSystemService(Context.ALARM_SERVICE) as AlarmManager }
    /**
     * Used only to log a failed PendingIntent creation.
     */
    private val notificationHelper by lazy { AnalyticsHelper(context) }


    /**
     * Returns immediately, because all alarm work runs in a coroutine that is not tied to any
     * caller's scope, so the caller neither awaits nor cancels it. Tasks that are neither
     * templates nor have isRemindSet get no alarm.
     */
    fun scheduleAlarm(item: TaskItem) {
        // The lists are copied into fresh ArrayLists before the coroutine starts, so the loops
        // below iterate over these snapshots; a null list becomes an empty one.
        val templateItem = item.template.copy()
        val templateItemTemplateRepeatDaysList = ArrayList<String>()
        templateItem.templateRepeatDaysList?.forEach {
            templateItemTemplateRepeatDaysList.add(it)
        }

        val templateItemTemplateRemindList = ArrayList<MyTime>()
        templateItem.templateRemindList?.forEach {
            templateItemTemplateRemindList.add(MyTime(it.hour, it.minute, it.isTimeSet))
        }
        val templateItemIsTemplate = templateItem.isTemplate

        val remindItem = item.remind.copy()
        val remindItemReminderTimes = ArrayList<Int>()
        remindItem.reminderTimes.forEach {
            remindItemReminderTimes.add(it)
        }
        val remindItemIsRemindSet = remindItem.isRemindSet

        val repeatItem = item.repeat.copy()
        val repeatItemDateList = ArrayList<Date>()
        repeatItem.repeatDates?.forEach {
            repeatItemDateList.add(it)
        }
        val repeatItemIsRepeatSet = repeatItem.isRepeatSet
        var repeatAlarmCount = 0
        // Passed only to the repeat and reminder scheduling calls, because the template path sets
        // its alarms directly. Template wins over repeat when both are set.
        val repetitionType = if (item.template.isTemplate) {
            "template"
        } else if (item.repeat.isRepeatSet) {
            item.repeat.repeatType
        } else {
            "noRepeat"
        }

        CoroutineScope(Dispatchers.Default).launch {
            // Template takes priority, so reminder settings are ignored for template tasks.
            if (templateItemIsTemplate) {
                // Schedules the template's reminders for the next five weeks
                for (i in 0..4) {
                    if (templateItemTemplateRepeatDaysList.size > 0) {
                        for (repeatDayItem in templateItemTemplateRepeatDaysList) {
                            // first throws if no WEEKDAYS entry has this key, which ends the
                            // coroutine and skips all remaining alarms.
                            val day = WEEKDAYS.values().first {
                                it.theKey == repeatDayItem
                            }
                            val calendar =
                                day.prepareTemplateCalendar(
                                    i
                                )
                            // The same calendar is reused for every remind time; only hour and
                            // minute are overwritten, so each alarm keeps the day from
                            // prepareTemplateCalendar.
                            for (remindTimeItem in templateItemTemplateRemindList) {
                                val intent = Intent(context, AlarmReceiver::class.java)
                                intent.putExtra("todoItemId", item.id)
                                calendar.set(Calendar.HOUR_OF_DAY, remindTimeItem.hour)
                                calendar.set(Calendar.MINUTE, remindTimeItem.minute)
                                val repetitionTime = calendar.timeInMillis
                                // Request code derived from the alarm time and the task id
                                val repetitionRequestCode =
                                    (repetitionTime / 100000).toInt() + item.id
                                // Example: a fire time of 1,700,000,000,000 ms divided by 100,000
                                // gives 17,000,000, and with task id 5 the request code is
                                // 17,000,005.
                                intent.putExtra(
                                    "requestCode",
                                    repetitionRequestCode
                                )

                                // A failure to build the PendingIntent is logged as an analytics
                                // event and skips only this alarm; the loops continue.
                                try {
                                    val pendingIntent = FragmentUtils.createPendingIntent(
                                        context = context,
                                        requestCode = repetitionRequestCode,
                                        intent = intent
                                    )
                                    val thatDay = calendar.timeInMillis
                                    val alarmManager = alarmManager
                                    // The limit is computed fresh for each alarm from the current
                                    // clock, and a time equal to now or to the limit is also
                                    // skipped, because both checks are strict.
                                    val timeLimit = Calendar.getInstance()
                                    timeLimit.add(Calendar.DAY_OF_MONTH, 31)

                                    try {
                                        // Only alarms within the next 31 days are set
                                        if (thatDay > System.currentTimeMillis() && thatDay < timeLimit.timeInMillis) {
                                            // From Android 12 (S), if exact alarms are not
                                            // permitted an inexact set is used, since requesting
                                            // an exact alarm without that permission throws
                                            // SecurityException; otherwise an exact alarm that
                                            // also fires in Doze is set.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                                                alarmManager.set(
                                                    AlarmManager.RTC_WAKEUP,
                                                    thatDay,
                                                    pendingIntent
                                                )
                                            } else {
                                                alarmManager.setExactAndAllowWhileIdle(
                                                    AlarmManager.RTC_WAKEUP,
                                                    thatDay,
                                                    pendingIntent
                                                )
                                            }
                                        }
                                    } catch (e: Exception) {
                                        // Scheduling errors are only printed, whereas
                                        // PendingIntent failures are logged to analytics.
                                        e.printStackTrace()
                                    }

                                } catch (e: Exception) {
                                    // The place key tells the analytics event which path failed,
                                    // because each of the three paths logs its own value.
                                    notificationHelper.logEvent(
                                        bundleOf("place" to "newIsTemplate"),
                                        "CreatePendingIntentFailed"
                                    )
                                }
                            }

                        }
                    }
                }
            } else if (remindItemIsRemindSet) {
                // Each repeat date is paired with each reminder offset, so 3 dates and 2 offsets
                // give 6 alarms.
                if (repeatItemIsRepeatSet) {
                    if (repeatItemDateList.size > 0) {
                        for (repeatDateItem in repeatItemDateList) {
                            val itemRepeatDateCal: Calendar = Calendar.getInstance()
                            itemRepeatDateCal.time = repeatDateItem
                            for (remindTimeItem in remindItemReminderTimes) {
                                repeatAlarmCount++
                                val intent = Intent(context, AlarmReceiver::class.java)
                                intent.putExtra("todoItemId", item.id)
                                // Offsets are minutes before the date, so 15 becomes 900,000 ms
                                // earlier.
                                val timeInMillis =
                                    itemRepeatDateCal.timeInMillis - remindTimeItem * 60 * 1000
                                val repetitionRequestCode =
                                    (timeInMillis / 100000).toInt() + remindTimeItem
                                // Unlike the template path, the offset is added too: base
                                // 17,000,000 plus offset 15 plus id 5 gives 17,000,020.
                                val finalRequestCode = repetitionRequestCode + item.id
                                intent.putExtra(
                                    "requestCode",
                                    finalRequestCode
                                )
                                try {
                                    val pendingIntent = FragmentUtils.createPendingIntent(
                                        context = context,
                                        requestCode = finalRequestCode,
                                        intent = intent
                                    )
                                    val alarmManager = alarmManager
                                    // This four-argument call resolves to the imported
                                    // app.utils.scheduleAlarm, not to this member, which takes a
                                    // TaskItem.
                                    scheduleAlarm(
                                        timeInMillis,
                                        alarmManager,
                                        pendingIntent,
                                        repetitionType
                                    )
                                } catch (e: Exception) {
                                    notificationHelper.logEvent(
                                        bundleOf("place" to "newIsRemind"),
                                        "CreatePendingIntentFailed"
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // Without repeat, offsets are measured back from the task's own date, which is
                    // read from item directly rather than from a snapshot.
                    val itemDateCal: Calendar = Calendar.getInstance()
                    itemDateCal.time = item.date
                    if (remindItemReminderTimes.size > 0) {
                        for (remindTimeItem in remindItemReminderTimes) {
                            val intent = Intent(context, AlarmReceiver::class.java)
                            intent.putExtra("todoItemId", item.id)
                            val timeInMillis =
                                itemDateCal.timeInMillis - remindTimeItem * 60 * 1000
                            val repetitionRequestCode =
                                (timeInMillis / 100000).toInt() + remindTimeItem
                            val finalRequestCode = repetitionRequestCode + item.id
                            intent.putExtra(
                                "requestCode",
                                finalRequestCode
                            )
                            try {
                                val pendingIntent = FragmentUtils.createPendingIntent(
                                    context = context,
                                    requestCode = finalRequestCode,
                                    intent = intent
                                )
                                val alarmManager = alarmManager
                                scheduleAlarm(
                                    timeInMillis,
                                    alarmManager,
                                    pendingIntent,
                                    repetitionType
                                )
                            } catch (e: Exception) {
                                notificationHelper.logEvent(
                                    bundleOf("place" to "else"),
                                    "CreatePendingIntentFailed"
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}
