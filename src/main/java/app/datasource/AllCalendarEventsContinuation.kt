/*
 * Counts the instances rather than listing them: it runs SelectedDateEventsContinuation for the
 * same day and returns only the size, so three instances that day give 3.
 */
package app.datasource

import kotlinx.coroutines.CoroutineScope
import java.util.Date

/**
 * How many calendar event instances fall on the day of [date].
 */
internal class AllCalendarEventsContinuation(
    private val source: AssetsDataSource,
    private val date: Date
) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int =
        SelectedDateEventsContinuation(source, date).invoke(scope).size
}
