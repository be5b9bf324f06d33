/*
 * Reacts to the calendar sync switch. Turning it off, or turning it on while calendar read
 * permission is held, stores the new state through the view model; otherwise it requests the
 * permission.
 */
package calendarsync

import android.Manifest
import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import app.utils.hasPermission
import com.sollatra.todolist.ui.main.CalendarSyncFragment.CalendarSyncFragment
import kotlinx.coroutines.launch

class CalendarSyncSwitchListener(private val fragment: CalendarSyncFragment) : CompoundButton
    .OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (!isChecked || fragment.requireContext().hasPermission(Manifest.permission.READ_CALENDAR)) {
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launch {
                SyncStateChangeCoroutine(isChecked, viewModel).run()
            }
        } else {
            // No state is stored on this path; the launcher's result callback decides the outcome.
            fragment.requestPermissionLauncher.launch(Manifest.permission.READ_CALENDAR)
        }
    }
}
