/*
 * Passes the given collector and failure on to the repository's emitEmptyOnIoError; matching
 * Flow.catch's handler type, an instance can be supplied directly to catch.
 */
package notification.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class TaskReminderTypeErrorContinuation(
    private val repository: NotificationDataSourceImpl
) :
    suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Preferences>,
        cause: Throwable
    ) = repository.emitEmptyOnIoError(collector, cause)
}
