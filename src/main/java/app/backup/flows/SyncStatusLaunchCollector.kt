/*
 * Mirrors syncStatusFlow onto the back-up screen while the view is STARTED. Each non-null value
 * sets the auto back-up switch and shows the period card only when the value is true. It then asks
 * the view model to refresh the premium state and the time period.
 */
package app.backup.flows

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sollatra.todolist.ui.main.BackupRestoreFragment.BackUpRestoreFragment

suspend fun SyncStatusLaunchCollector(fragment: BackUpRestoreFragment) {
    fragment.viewLifecycleOwner
        .repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.getViewModel().syncStatusFlow.collect {
                it?.let {
                    if (it) {
                        // Changing isChecked from code fires the switch's checked-change listener
                        // when the state actually changes.
                        fragment.binding!!.autoBackUpSwitch.isChecked = true
                        fragment. binding!!.backUpPeriodCard.visibility = View.VISIBLE
                    }else {
                        fragment.binding!!.autoBackUpSwitch.isChecked = false
                        fragment. binding!!.backUpPeriodCard.visibility = View.GONE
                    }
                      // The refresh runs after either branch, so both true and false emissions
                      // trigger it, premium state first.
                      fragment.apply {
                          fragment.getViewModel().setPremiumState()
                          fragment.getViewModel().setTimePeriod()
                      }
                }
            }
        }
}

suspend fun BackUpRestoreFragment.syncStatusLaunchCollector() = SyncStatusLaunchCollector(this)
