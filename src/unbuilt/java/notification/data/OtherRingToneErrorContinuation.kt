package notification.data

import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for the ring tone flow; all handling goes through emitEmptyOnIoError on the
 * repository.
 */
internal class OtherRingToneErrorContinuation(
    private val repository: NotificationDataSourceImpl
) {
    suspend operator fun invoke(collector: FlowCollector<Int>, cause: Throwable) =
        repository.emitEmptyOnIoError(collector, cause)
}
