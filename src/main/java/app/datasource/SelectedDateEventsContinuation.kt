/*
 * Works out the day's window on the source's shared Calendar under its lock, then runs the query
 * after the lock is released, so the query never holds up other users of the Calendar.
 */
package app.datasource

import com.sollatra.todolist.domain.models.ToDoListEventDM
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar
import java.util.Date

/**
 * The calendar event instances on the day of [date], from its midnight to the next.
 */
internal class SelectedDateEventsContinuation(
    private val source: AssetsDataSource,
    private val date: Date
) : suspend (CoroutineScope) -> List<ToDoListEventDM> {
    override suspend fun invoke(scope: CoroutineScope): List<ToDoListEventDM> {
        // The source's one Calendar is shared by every query, so it is used under its lock.
        val (start, end) = synchronized(source.calendar) {
            source.calendar.apply {
                time = date
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            val dayStart = source.calendar.timeInMillis
            // Adds a calendar day, not 24 hours, so on a daylight-saving change the end is still
            // the next midnight, 23 or 25 hours later.
            source.calendar.add(Calendar.DAY_OF_MONTH, 1)
            dayStart to source.calendar.timeInMillis
        }
        return source.queryEvents(source.buildInstancesUri(start, end))
    }
}
