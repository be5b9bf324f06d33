/*
 * Maps each upstream Preferences to a Long read from taskReminderSnoozeStateKey. Collecting
 * subscribes to the upstream anew through a private adapter, so nothing is cached between
 * collectors.
 */
package notification.data

import androidx.datastore.preferences.core.Preferences
import notification.data.NotificationDataSourceImpl.PreferenceKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SnoozeDurationFlow(
    private val upstream: Flow<Preferences>
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) =
        upstream.collect(SnoozeDurationCollector(collector))

    private class SnoozeDurationCollector(
        private val downstream: FlowCollector<Long>
    ) : FlowCollector<Preferences> {

        override suspend fun emit(value: Preferences) {
            // With the key missing, the value 300000L is emitted instead.
            downstream.emit(value[PreferenceKeys.taskReminderSnoozeStateKey] ?: 300000L)
        }
    }
}
