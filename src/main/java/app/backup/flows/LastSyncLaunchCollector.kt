/*
 * Shows the last sync time on the back-up screen. While the fragment's view is at least STARTED,
 * each value from lastSyncFlow updates the summary text. A value of 0 hides the summary, and any
 * other value is shown as a readable date inside the last_sync string.
 */
package app.backup.flows

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sollatra.todolist.R
import com.sollatra.todolist.ui.main.BackupRestoreFragment.BackUpRestoreFragment
import app.utils.toReadableDate
import java.util.Date

suspend fun LastSyncLaunchCollector(fragment: BackUpRestoreFragment) {
    fragment.viewLifecycleOwner
        .repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment. getViewModel().lastSyncFlow.collect {
                // Null values are skipped, so the summary keeps whatever it last showed.
                it?.let {
                    // A value of 0 means no sync has happened yet.
                    if (it == 0L) {
                        fragment.binding!!.backUpSummary.visibility = View.GONE
                    } else {
                        fragment.binding!!.backUpSummary.visibility = View.VISIBLE
                        val time = it
                        // Date reads the value as epoch milliseconds, so 86400000 means one day
                        // after the epoch.
                        val date = Date(time)
                        val lastSync = fragment.getString(R.string.last_sync, date.toReadableDate())
                        fragment.binding!!.backUpSummary.text = lastSync
                    }
                }
            }
        }
}

suspend fun BackUpRestoreFragment.lastSyncLaunchCollector() = LastSyncLaunchCollector(this)
