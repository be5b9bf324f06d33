/*
 * Handles a choice in the reminder type dialog. The chosen index selects a TaskReminderType by
 * declaration order, which is logged by name and then stored in the view model.
 */
package app.notification

import android.content.DialogInterface
import android.os.Bundle
import android.provider.Settings
import com.sollatra.todolist.notification.domain.model.TaskReminderType
import com.sollatra.todolist.ui.main.NotificationAndReminderFragment.NotificationAndReminderFragment

class ReminderTypeClickListener(private val fragment: NotificationAndReminderFragment) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, choice: Int) {
        val bundle = Bundle()
        bundle.putString(
            "content_type",
            "task remind type changed to: ${TaskReminderType.values()[choice]}"
        )
        fragment.navigator.logEvent(bundle, "TaskRemindTypeChanged")

        with(fragment) {
            viewModel.setReminderType(TaskReminderType.values()[choice])

            // Choosing ALARM without permission to draw over other apps only raises the fragment's
            // isPermissionRequested flag here. The reminder type is saved either way.
            if (TaskReminderType.values()[choice] == TaskReminderType.ALARM
                && !Settings.canDrawOverlays(requireContext())
            ) {
                isPermissionRequested = true
            }
        }
    }
}
