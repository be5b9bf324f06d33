/*
 * Keeps the auto back-up controls in step with syncEnabledFlow while the view is STARTED. Each
 * non-null value installs fresh listeners on the switch and its container. The value is passed to
 * AutoBackUpToggleListener, and a true value hides the back-up ad container.
 */
package app.backup.flows

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.premium.ui.ViewClickListener
import com.sollatra.todolist.ui.main.BackupRestoreFragment.BackUpRestoreFragment

// Wires the auto back-up controls once the sync-enabled state is known.
suspend fun SyncEnabledLaunchCollector(fragment:BackUpRestoreFragment) {
    fragment.viewLifecycleOwner
        .repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.getViewModel().syncEnabledFlow.collect{
                it?.let {
                    // The listener is replaced on every emission, so the toggle always sees the
                    // latest value.
                    fragment.binding!!.autoBackUpSwitch.setOnCheckedChangeListener(AutoBackUpToggleListener(it, fragment))
                    fragment.binding!!.autoBackUpContainer.setOnClickListener(ViewClickListener(fragment,3))

                    // A false value leaves the ad container's visibility as it was.
                    if (it) {
                        fragment.binding!!.backUpAdContainer.visibility =
                            View.GONE
                    }
                }
            }
        }
}

suspend fun BackUpRestoreFragment.syncEnabledLaunchCollector() = SyncEnabledLaunchCollector(this)
