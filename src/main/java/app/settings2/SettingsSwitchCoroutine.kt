/*
 * Runs SettingsSwitchCollectJob while the fragment's view lifecycle is at least STARTED,
 * restarting it on each return to STARTED and cancelling it when the view stops.
 */
package app.settings2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragment

class SettingsSwitchCoroutine(private val view: SettingsFragment) {
    suspend fun start() {
        view.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SettingsSwitchCollectJob(view).start()
        }
    }
}
