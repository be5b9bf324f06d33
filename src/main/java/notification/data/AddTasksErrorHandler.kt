/*
 * Delegates a preferences flow failure and its collector to the owner's emitEmptyOnIoError, so
 * that handling lives in one shared place.
 */
package notification.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class AddTasksErrorHandler(private val owner: NotificationDataSourceImpl) :
    suspend (FlowCollector<Preferences>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Preferences>, cause: Throwable) =
            owner.emitEmptyOnIoError(collector, cause)
}
