/*
 * Reacts to the switch for adding tasks from the notification bar. The new state is saved in the
 * view model and logged first. Turning it on asks ForegroundServiceHelper to start the foreground
 * service when needed. Turning it off stops ForegroundService only if the system reports it
 * running.
 */
package app.notification

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.widget.CompoundButton
import app.service.helper.ForegroundServiceHelper
import com.sollatra.todolist.service.ForegroundService
import com.sollatra.todolist.ui.main.NotificationAndReminderFragment.NotificationAndReminderFragment

class NotificationServiceSwitchListener(private val fragment: NotificationAndReminderFragment) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isEnabled: Boolean) {
        fragment.viewModel.setNotificationServiceSetter(isEnabled)

        fragment.navigator.logEvent(
            null,
            if (isEnabled) "AddNewTaskNotificationServiceEnabled" else "AddNewTaskNotificationServiceDisabled"
        )

        with(fragment) {
            val context = requireContext()

            if (isEnabled) {
                ForegroundServiceHelper.startForegroundServiceIfNeeded(context)
            } else {
                val manager =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                var serviceRunning = false

                // Matches by fully qualified class name against the running services the system
                // returns, and stops at the first match.
                for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
                    if (ForegroundService::class.java.name == service.service.className) {
                        serviceRunning = true
                        break
                    }
                }

                // With no match, switching off only updates the setting and the log.
                if (serviceRunning) {
                    context.stopService(Intent(context, ForegroundService::class.java))
                }
            }
        }
    }
}
