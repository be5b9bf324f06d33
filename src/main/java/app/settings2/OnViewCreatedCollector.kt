/*
 * Binds the view model's reminderEnabled flow to the task-completion-tone switch, collecting only
 * while the fragment's view is at least started.
 */
package app.settings2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sollatra.todolist.ui.main.SettingsFragment.SettingsFragment
import kotlinx.coroutines.flow.FlowCollector

class OnViewCreatedCollector(
    private val fragment: SettingsFragment
) {
    suspend fun execute() {
        // Keep the switch in sync with the view model while the view is at least started
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // repeatOnLifecycle cancels this collection on STOP and restarts it on the next START.
            // execute therefore suspends until the view lifecycle is destroyed.
            fragment.viewModel.reminderEnabled.collect(SwitchCheckedEmitter(fragment))

        }
    }


    private class SwitchCheckedEmitter(
        private val fragment: SettingsFragment
    ): FlowCollector<Boolean?> {
        override suspend fun emit(value: Boolean?) {
            // Null values are skipped and leave the switch unchanged. binding must be non-null
            // here, or the !! throws.
            if (value != null) {
                this@SwitchCheckedEmitter.fragment.binding!!.taskCompletionToneContainer.settingsSwitch?.isChecked = value
            }
        }
    }
}
