/*
 * Delegates each call, with its collector and failure, to the repository's emitEmptyOnIoError; the
 * declared function type is the one Flow.catch accepts as a handler.
 */
package notification.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class SnoozeDurationErrorContinuation(
    private val repository: NotificationDataSourceImpl
) :
    suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, cause: Throwable) =
        repository.emitEmptyOnIoError(collector, cause)
}
