/*
 * While the fragment view is started, sets the settings switch to each non-null sync state from
 * the view model and skips nulls; collection pauses below STARTED and resumes when the view
 * returns.
 */
package calendarsync

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sollatra.todolist.ui.main.CalendarSyncFragment.CalendarSyncFragment

class SyncSwitchCoroutine(private val fragment: CalendarSyncFragment) {
    suspend fun run() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.syncState.collect { isLocked ->
                isLocked?.let {
                    fragment.binding.syncStatus.settingsSwitch?.isChecked = it
                }
            }
        }
    }
}
