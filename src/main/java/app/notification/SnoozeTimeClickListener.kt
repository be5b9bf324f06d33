/*
 * Handles a choice in the snooze time dialog. The index selects an entry of
 * ReminderDurations.durations, which is logged and then saved as the snooze duration in the view
 * model.
 */
package app.notification

import android.content.DialogInterface
import android.os.Bundle
import com.sollatra.todolist.ui.main.NotificationAndReminderFragment.NotificationAndReminderFragment
import notification.data.ReminderDurations

class SnoozeTimeClickListener(private val fragment: NotificationAndReminderFragment) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, choice: Int) {
        val bundle = Bundle()
        bundle.putString(
            "content_type",
            "task remind snooze time changed to: ${ReminderDurations.durations[choice]}"
        )
        fragment.navigator.logEvent(bundle, "TaskRemindSnoozeTimeChanged")

        with(fragment) {
            // An index outside durations already throws at the logging step, so nothing is saved.
            viewModel.setSnoozeDuration(ReminderDurations.durations[choice])
        }
    }
}
