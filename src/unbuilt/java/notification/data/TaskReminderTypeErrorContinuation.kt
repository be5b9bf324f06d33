package notification.data

import com.sollatra.todolist.notification.domain.model.TaskReminderType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for the reminder type flow; the repository's emitEmptyOnIoError decides what is
 * emitted or rethrown for each cause.
 */
internal class TaskReminderTypeErrorContinuation(
    private val repository: NotificationDataSourceImpl
) {
    suspend operator fun invoke(
        collector: FlowCollector<TaskReminderType>,
        cause: Throwable
    ) = repository.emitEmptyOnIoError(collector, cause)
}
