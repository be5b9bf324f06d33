/*
 * Watches the view model's monthState while the view is at least STARTED. Each time it emits
 * false, an AdLoadJob is started in the view model's scope with the fragment's activity. Null and
 * true emissions do nothing.
 */
package app.calendar

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sollatra.todolist.ui.main.CalendarFragment.CalendarFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class CalendarStartedCollector(private val fragment: CalendarFragment) {
    suspend fun invoke(scope: CoroutineScope) {
        // Collection runs only while the view is STARTED and restarts after each return to that
        // state.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            PrimaryFlowCollector(fragment).invoke()
        }
    }

    class PrimaryFlowCollector(private val fragment: CalendarFragment) {
        suspend fun invoke() {
            fragment.viewModel.monthState.collect(
                PrimaryFlowEmitter(fragment)
            )
        }

        class PrimaryFlowEmitter(private val fragment: CalendarFragment) :
            FlowCollector<Boolean?> {
            override suspend fun emit(value: Boolean?) {
                value?.let {
                    if (!it) {
                        with(fragment) {
                            val model = viewModel
                            // The activity is captured before launching, so the job does not call
                            // requireActivity later, when the fragment may be detached.
                            val activity = requireActivity()
                            // The job runs in viewModelScope, so stopping the view does not cancel
                            // it. Each false emission launches another job.
                            model.viewModelScope.launch {
                                AdLoadJob(model, activity).run()
                            }
                        }
                    }
                }
            }
        }
    }
}
