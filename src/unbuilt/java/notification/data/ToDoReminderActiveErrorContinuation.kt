package notification.data

import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for the daily reminder flow; handling goes through emitEmptyOnIoError on the
 * repository.
 */
internal class ToDoReminderActiveErrorContinuation(
    private val repository: NotificationDataSourceImpl
) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, cause: Throwable) =
        repository.emitEmptyOnIoError(collector, cause)
}
