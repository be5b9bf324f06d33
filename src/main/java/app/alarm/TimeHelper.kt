/*
 * Builds the small RemoteViews of a reminder notification and owns the type-to-icon and
 * type-to-title mappings. The mappings live in the companion so that DateHelper can reuse them
 * without an instance, which keeps both layouts of a type consistent.
 */
package app.alarm

import android.content.Context
import android.widget.RemoteViews
import com.sollatra.todolist.R
import com.sollatra.todolist.notification.domain.model.DailyReminderTypeByTime

/**
 * The collapsed custom view of a reminder notification (morning, evening, previous tasks, first tasks, free trial):
 * its icon and title.
 */
class TimeHelper(private val context: Context) {

    /**
     * Each call makes a new RemoteViews, so notifications never share one view object.
     */
    fun createCollapsedView(type: DailyReminderTypeByTime): RemoteViews =
        RemoteViews(context.packageName, R.layout.notification_custom_collapsed_layout).apply {
            setImageViewResource(R.id.custom_notification_image_collapsed, iconOf(type))
            setTextViewText(R.id.custom_notification_title_collapsed, context.getString(titleOf(type)))
            setTextViewText(R.id.custom_notification_ok_collapsed, context.getString(R.string.ok))
        }

    companion object {
        /**
         * EVENING and FREE_TRIAL_REMINDER share the launcher icon. Both mappings are exhaustive
         * whens, so a new type must be mapped here before it compiles.
         */
        fun iconOf(type: DailyReminderTypeByTime): Int = when (type) {
            DailyReminderTypeByTime.MORNING -> R.drawable.bell_small_icon
            DailyReminderTypeByTime.PREVIOUS_TASKS -> R.drawable.ic_disabled
            DailyReminderTypeByTime.FIRST_TASK_CREATOR -> R.drawable.ic_first_tasks_notification
            DailyReminderTypeByTime.EVENING, DailyReminderTypeByTime.FREE_TRIAL_REMINDER -> R.drawable.ic_launcher_app
        }

        /**
         * MORNING and EVENING share one title, so only their icon tells them apart.
         */
        fun titleOf(type: DailyReminderTypeByTime): Int = when (type) {
            DailyReminderTypeByTime.MORNING, DailyReminderTypeByTime.EVENING -> R.string.day_planner_title_notification
            DailyReminderTypeByTime.PREVIOUS_TASKS -> R.string.previous_tasks_reminder_title_notification
            DailyReminderTypeByTime.FIRST_TASK_CREATOR -> R.string.first_tasks_creator_reminder_title_notification
            DailyReminderTypeByTime.FREE_TRIAL_REMINDER -> R.string.free_trial_reminder_title_notification
        }
    }
}
