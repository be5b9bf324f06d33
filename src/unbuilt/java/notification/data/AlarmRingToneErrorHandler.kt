package notification.data

import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for the alarm ringtone flow, delegating to the owner's IO-error handling.
 */
class AlarmRingToneErrorHandler(private val owner: NotificationDataSourceImpl) {

    suspend operator fun invoke(collector: FlowCollector<Int>, cause: Throwable) =
            owner.emitEmptyOnIoError(collector, cause)
}
