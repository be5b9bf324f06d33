/*
 * Receives the boolean outcome of a permission launcher and acts on the settings fragment passed
 * in as target.
 */
package callbacks

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import app.settings2.CalendarSyncStateChangeJob
import com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragment
import kotlinx.coroutines.launch

/**
 * Result of the settings screen's calendar permission request (id 1): granted turns calendar sync
 * on, denied turns the switch back off.
 */
class ActivityResultHandler(private val target: Any, private val id: Int) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(isGranted: Boolean) {
        // The cast fails with ClassCastException unless target is the settings fragment.
        val fragment = target as SettingsFragment
        if (isGranted) {
            fragment.analytics.logEvent(null, "CalendarSynced")
            // The sync job runs in the view model's scope, so it keeps running while the view
            // model lives, even if the fragment's view is gone.
            fragment.viewModel.viewModelScope.launch {
                CalendarSyncStateChangeJob(fragment.viewModel, true).execute()
            }
        } else {
            // When binding is null after the view is destroyed, this chain does nothing.
            fragment.binding?.syncSystemCalendarContainer?.settingsSwitch?.isChecked = false
        }
    }
}
