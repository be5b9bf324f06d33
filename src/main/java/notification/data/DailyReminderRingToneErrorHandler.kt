/*
 * Forwards a preferences flow error, together with its collector, to the owner's
 * emitEmptyOnIoError and adds no handling of its own.
 */
package notification.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DailyReminderRingToneErrorHandler(private val owner: NotificationDataSourceImpl) :
    suspend (FlowCollector<Preferences>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Preferences>, cause: Throwable) =
            owner.emitEmptyOnIoError(collector, cause)
}
