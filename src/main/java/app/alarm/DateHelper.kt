/*
 * Builds the large RemoteViews of a reminder notification. Icon and title come from TimeHelper's
 * shared mappings, so the collapsed and expanded views of one type match; only the body text is
 * picked here.
 */
package app.alarm

import android.content.Context
import android.widget.RemoteViews
import com.sollatra.todolist.R
import com.sollatra.todolist.notification.domain.model.DailyReminderTypeByTime

/**
 * The expanded custom view of a reminder notification: icon, title and text. The count fills the previous-tasks
 * text (the number of undone tasks); the other reminders pass -1.
 */
class DateHelper(private val context: Context) {

    /**
     * count only fills the PREVIOUS_TASKS text; for example, count 3 is passed as the format
     * argument of that string, and every other type ignores it.
     */
    fun createExpandedView(type: DailyReminderTypeByTime, count: Int): RemoteViews =
        RemoteViews(context.packageName, R.layout.notification_custom_layout).apply {
            setImageViewResource(R.id.custom_notification_image, TimeHelper.iconOf(type))
            setTextViewText(R.id.custom_notification_title, context.getString(TimeHelper.titleOf(type)))
            setTextViewText(
                R.id.custom_notification_text, when (type) {
                    DailyReminderTypeByTime.MORNING, DailyReminderTypeByTime.EVENING ->
                        context.getString(R.string.day_planner_text_notification)
                    DailyReminderTypeByTime.PREVIOUS_TASKS ->
                        context.getString(R.string.previous_tasks_reminder_text_notification, count)
                    DailyReminderTypeByTime.FIRST_TASK_CREATOR ->
                        context.getString(R.string.first_tasks_creator_reminder_text_notification)
                    DailyReminderTypeByTime.FREE_TRIAL_REMINDER ->
                        context.getString(R.string.free_trial_reminder_text_notification)
                }
            )
            setTextViewText(R.id.custom_notification_ok, context.getString(R.string.ok))
        }
}
