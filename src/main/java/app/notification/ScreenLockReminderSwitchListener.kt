/*
 * Handles the lock screen reminder switch. When viewModel.isInitialized is false, the setting is
 * forced off and PremiumActivity is opened. Otherwise the choice is logged and stored in the view
 * model.
 */
package app.notification

import android.content.Intent
import android.widget.CompoundButton
import com.sollatra.todolist.premium.ui.PremiumActivity
import com.sollatra.todolist.ui.main.NotificationAndReminderFragment.NotificationAndReminderFragment

class ScreenLockReminderSwitchListener(private val fragment: NotificationAndReminderFragment) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isEnabled: Boolean) {
        // isPressed is true only while the user touches the switch. isChecked changes made by
        // code, such as the settings collector's, are therefore ignored here.
        if (button.isPressed) {
            if (!fragment.viewModel.isInitialized) {
                // Not available without premium: switch it back off and open the premium screen
                with(fragment) {
                    viewModel.setTaskReminderLockScreenSetter(false)
                    startActivity(Intent(requireContext(), PremiumActivity::class.java))
                }
            } else {
                fragment.navigator.logEvent(
                    null,
                    if (isEnabled) "ScreenLockTaskReminderEnabled" else "ScreenLockTaskReminderDisabled"
                )

                with(fragment) {
                    viewModel.setTaskReminderLockScreenSetter(isEnabled)
                }
            }
        }
    }
}
