/*
 * Keeps the daily reminder switch in step with the view model's snoozeEnabled flow. start must be
 * called from a coroutine and suspends until the view lifecycle is destroyed. It collects only
 * while the view is at least STARTED and starts a fresh collection after each stop.
 */
package app.notification

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sollatra.todolist.ui.main.NotificationAndReminderFragment.NotificationAndReminderFragment
import kotlinx.coroutines.flow.FlowCollector

class LockScreenStateJob(private val fragment: NotificationAndReminderFragment) {
    suspend fun start() {
        with(fragment) {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                LockScreenStateCollectJob(fragment).start()
            }
        }
    }

    class LockScreenStateCollectJob(private val fragment: NotificationAndReminderFragment) {

        suspend fun start() {
            with(fragment) {
                viewModel.snoozeEnabled.collect(LockScreenStateCollector(fragment))
            }
        }

        class LockScreenStateCollector(private val fragment: NotificationAndReminderFragment) :
            FlowCollector<Boolean?> {
            override suspend fun emit(value: Boolean?) {
                // Null values are skipped and leave the switch as it was; binding!! throws if the
                // view binding is gone.
                value?.let { enabled ->
                    with(fragment) {
                        binding!!.dailyReminderState.settingsSwitch?.isChecked = enabled
                    }
                }
            }
        }
    }
}
