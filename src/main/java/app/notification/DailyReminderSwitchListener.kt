/*
 * Handles the daily reminder switch: each toggle logs an enabled or disabled event, then passes
 * the new state to the fragment's view model to save as the daily reminder setting.
 */
package app.notification

import android.widget.CompoundButton
import com.sollatra.todolist.ui.main.NotificationAndReminderFragment.NotificationAndReminderFragment

class DailyReminderSwitchListener(private val fragment: NotificationAndReminderFragment) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isEnabled: Boolean) {
        fragment.navigator.logEvent(
            null,
            if (isEnabled) "TaskDailyReminderEnabled" else "TaskDailyReminderDisabled"
        )

        with(fragment) {
            viewModel.setDailyReminder(isEnabled)
        }
    }
}
