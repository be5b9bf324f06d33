package notification.data

import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for the snooze duration flow; handling goes through emitEmptyOnIoError on the
 * repository.
 */
internal class SnoozeDurationErrorContinuation(
    private val repository: NotificationDataSourceImpl
) {
    suspend operator fun invoke(collector: FlowCollector<Long>, cause: Throwable) =
        repository.emitEmptyOnIoError(collector, cause)
}
