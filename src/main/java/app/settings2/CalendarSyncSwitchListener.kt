/*
 * Handles toggling of the calendar sync switch by launching a CalendarSyncStateChangeJob in the
 * view model's scope with the new checked state.
 */
package app.settings2

import android.Manifest
import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import app.utils.FragmentUtils
import com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragment
import kotlinx.coroutines.launch

class CalendarSyncSwitchListener(private val view: SettingsFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            // Turning the switch on needs READ_CALENDAR; without it, the permission request is
            // launched and the early return skips the job, so no state change runs on that path.
            if (!FragmentUtils.hasPermission(view.requireContext(), Manifest.permission.READ_CALENDAR)) {
                view.permissionLauncher.launch(Manifest.permission.READ_CALENDAR)
                return
            } else
                view.analytics.logEvent(null, event = "CalendarSynced")
        }
        view.viewModel.apply {
            viewModelScope.launch {
                CalendarSyncStateChangeJob(this@apply, isChecked).execute()
            }
        }
    }
}
