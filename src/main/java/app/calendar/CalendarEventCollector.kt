package app.calendar

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sollatra.todolist.domain.models.TaskItem
import com.sollatra.todolist.domain.models.Theme
import com.sollatra.todolist.domain.models.ToDoListEventDM
import com.sollatra.todolist.ui.main.CalendarFragment.CalendarFragment
import androidx.core.content.ContextCompat
import com.github.sundeepk.compactcalendarview.domain.Event
import app.utils.OperationState
import app.utils.showErrorDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import java.util.Calendar

class CalendarEventCollector(private val fragment: CalendarFragment) {
    suspend fun invoke(scope: CoroutineScope) {
        // Collection restarts each time the view reaches STARTED and is cancelled when it drops
        // below. Using viewLifecycleOwner rather than the fragment ties the loop to the view, so
        // it ends when the view is destroyed.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            EventFlowCollector(fragment).invoke()
        }
    }

    class EventFlowCollector(private val fragment: CalendarFragment) {
        suspend fun invoke() {
            // Collection suspends here until the flow completes or the surrounding lifecycle block
            // is cancelled.
            fragment.viewModel.eventsState.collect(
                EventFlowEmitter(fragment)
            )
        }

        class EventFlowEmitter(private val fragment: CalendarFragment) :
            FlowCollector<OperationState<*>> {
            override suspend fun emit(value: OperationState<*>) {
                when (value) {
                    OperationState.RestoreLoading -> {
                    }

                    is OperationState.RestoreSuccess<*> -> {
                        // The theme is read once per success. While dateEvents holds null, the
                        // whole result is dropped and the existing markers stay unchanged.
                        val theme = fragment.viewModel.dateEvents.value as Theme?
                        theme?.let {
                            val context = fragment.requireContext()
                            // primaryColor is treated as a color resource id and resolved against
                            // the fragment's context.
                            val color = ContextCompat.getColor(context, it.primaryColor)
                            // A single Calendar instance is reused for every TaskItem, and its
                            // time is overwritten on each iteration.
                            val calendar = Calendar.getInstance()
                            // Markers are redrawn from scratch for every result
                            fragment.binding.calendarView.removeAllEvents()
                            (value.success as Iterable<*>).forEach { task ->
                                when (task) {
                                    is TaskItem -> {
                                        // The task's date is turned into epoch milliseconds
                                        // through the calendar, because Event takes a long
                                        // timestamp.
                                        calendar.time = task.date
                                        val event =
                                            Event(color, calendar.timeInMillis)
                                        fragment.binding.calendarView.addEvent(event)
                                    }

                                    is ToDoListEventDM -> {
                                        // eventDate is passed straight through as the marker's
                                        // timestamp. Elements of any other type fall through the
                                        // when and get no marker.
                                        val event =
                                            Event(color, task.eventDate)
                                        fragment.binding.calendarView.addEvent(event)
                                    }
                                }
                            }
                        }
                    }

                    is OperationState.RestoreError -> {
                        // requireContext throws if the fragment is detached. Here it runs inside
                        // the STARTED-bound collection.
                        val context = fragment.requireContext()
                        showErrorDialog(
                            value, context = context, listener = null
                        )
                    }
                }
            }
        }
    }
}
