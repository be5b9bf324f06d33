package notification.data

import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for the add-tasks flow that delegates to the shared IO-error handling in the
 * owner.
 */
class AddTasksErrorHandler(private val owner: NotificationDataSourceImpl) {

    suspend operator fun invoke(collector: FlowCollector<Boolean>, cause: Throwable) =
            owner.emitEmptyOnIoError(collector, cause)
}
