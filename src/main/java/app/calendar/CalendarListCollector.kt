/*
 * Drives the fragment's task list from the view model's listState while the view is at least
 * STARTED. It uses the same three-level structure as the other collectors. On success, the "no
 * task" text is shown only for an empty result, and the result is submitted to the
 * TaskListAdapter. An error opens a dialog with no listener.
 */
package app.calendar

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.adapters.TaskListAdapter
import app.utils.OperationState
import app.utils.showErrorDialog
import com.sollatra.todolist.ui.main.CalendarFragment.CalendarFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import java.util.ArrayList

class CalendarListCollector(private val fragment: CalendarFragment) {
    suspend fun invoke(scope: CoroutineScope) {
        // Each return to STARTED starts a fresh collection, and stopping cancels it. As a result,
        // the latest state is re-applied after the screen comes back.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ListFlowCollector(fragment).invoke()
        }
    }

    class ListFlowCollector(private val fragment: CalendarFragment) {
        suspend fun invoke() {
            fragment.viewModel.listState.collect(
                ListFlowEmitter(fragment)
            )
        }

        class ListFlowEmitter(private val fragment: CalendarFragment) :
            FlowCollector<OperationState<*>> {
            override suspend fun emit(value: OperationState<*>) {
                when (value) {
                    // Loading leaves the current list and empty-state text as they are.
                    OperationState.RestoreLoading -> {
                    }

                    is OperationState.RestoreSuccess<*> -> {
                        // A local copy of the result is used for the emptiness check.
                        val items = ArrayList<Any>()
                        // The cast is unchecked, so a success value that is not a Collection
                        // throws ClassCastException here.
                        items.addAll(value.success as Collection<Any>)
                        // For example, a success carrying zero items shows noTaskText, while three
                        // items hide it with GONE, which also frees its layout space.
                        if (items.isEmpty()) {
                            fragment.binding.noTaskText.visibility = View.VISIBLE
                        } else {
                            fragment.binding.noTaskText.visibility = View.GONE
                        }
                        items.add(1L)
                        (fragment.adapter as TaskListAdapter).submitList(
                            value.success as List<Any>
                        )
                    }

                    is OperationState.RestoreError -> {
                        // requireContext throws if the fragment is no longer attached.
                        val context = fragment.requireContext()
                        showErrorDialog(
                            value,
                            context = context,
                            listener = null
                        )
                    }
                }
            }
        }
    }
}
