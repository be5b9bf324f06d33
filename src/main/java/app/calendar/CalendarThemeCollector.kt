/*
 * Watches the view model's dateEvents flow, which carries a nullable Theme, while the view is at
 * least STARTED. For each non-null value, it launches a CalendarEventsJob on the view model within
 * the view model's scope. Null values are skipped.
 */
package app.calendar

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.sollatra.todolist.domain.models.Theme
import com.sollatra.todolist.ui.main.CalendarFragment.CalendarFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CalendarThemeCollector(private val fragment: CalendarFragment) {
    suspend fun invoke(scope: CoroutineScope) {
        // Each return to STARTED re-subscribes, so a theme present at that moment can start
        // another job.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ThemeFlowCollector(fragment).invoke()
        }
    }

    class ThemeFlowCollector(private val fragment: CalendarFragment) {
        suspend fun invoke() {
            fragment.viewModel.dateEvents.collect(
                ThemeFlowEmitter(fragment)
            )
        }

        class ThemeFlowEmitter(private val fragment: CalendarFragment) :
            FlowCollector<Theme?> {
            override suspend fun emit(value: Theme?) {
                if (value != null) {
                    with(fragment) {
                        with(viewModel) {
                            // The launch uses viewModelScope, so the job outlives this
                            // lifecycle-bound collection. Nothing here cancels an earlier job.
                            viewModelScope.launch {
                                // Inside launch, this is the coroutine scope. this@with names the
                                // receiver of the nearest with, which is the view model.
                                CalendarEventsJob(this@with).run()
                            }
                        }
                    }
                }
            }
        }
    }
}
