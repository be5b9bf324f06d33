/*
 * Keeps the backup-period card in step with the view model's checked index while the fragment's
 * view is at least STARTED. Each emitted index updates the summary text and rebinds the card's
 * click listener.
 */
package app.backup.flows

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sollatra.todolist.R
import com.sollatra.todolist.ui.main.BackupRestoreFragment.BackUpRestoreFragment
import kotlinx.coroutines.flow.collect

suspend fun BackUpIntervalCollectorJob(fragment: BackUpRestoreFragment) {
    // Collection is cancelled when the view drops below STARTED and restarts on return, so a fresh
    // collector replays the current index each time.
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.getViewModel().checkedIndex.collect { checkedIndex ->
            val stringsArray: Array<String> =
                fragment.requireContext().resources.getStringArray(R.array.back_up_interval_keys)
            // checkedIndex is used directly as an array position and must lie inside
            // back_up_interval_keys. For example, index 2 shows the third entry.
            fragment.binding!!.backupPeriodSummary.text = stringsArray[checkedIndex]
            fragment.binding!!.backupPeriodSummary.visibility = View.VISIBLE
            // The listener is rebuilt per emission so it always holds the current strings and
            // index.
            fragment.binding!!.backUpPeriodCard.setOnClickListener(
                BackupPeriodClickListener(
                    fragment,
                    stringsArray,
                    checkedIndex
                )
            )
        }
    }
}

suspend fun BackUpRestoreFragment.backUpIntervalCollectorJob() = BackUpIntervalCollectorJob(this)
