/*
 * Calendar lookups over the repository, using a four-year window fixed once per call and
 * re-queried whenever the full task list emits.
 */
package billing

import app.data.contract.AppRepository
import com.sollatra.todolist.domain.models.TaskItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.Calendar
import java.util.Date

/**
 * The task lookups of the calendar and main screens, over the repository (the view models rename items through
 * itemLookup; the calendar marks its days from getCalendarEvents).
 */
class TaskRepository(val itemLookup: AppRepository) {

    /**
     * The open tasks dated from two years before the month to two years after it, read again after every change.
     */
    fun getCalendarEvents(month: Date): Flow<List<TaskItem>> {
        val calendar = Calendar.getInstance()
        calendar.time = month
        calendar.add(Calendar.YEAR, -2)
        val start = calendar.time
        // Four years are added to the already shifted start, so the end is two years after month:
        // a month in year Y gives Y-2 to Y+2.
        calendar.add(Calendar.YEAR, 4)
        val end = calendar.time
        // Each getAllTasks emission is only a trigger: its list is dropped and the fixed range is
        // queried again.
        return itemLookup.getAllTasks().map { itemLookup.getTasksInRange(start, end) }
    }
}
