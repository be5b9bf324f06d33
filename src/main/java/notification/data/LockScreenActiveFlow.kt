/*
 * Turns a stream of Preferences into a stream of Booleans read from
 * lockScreenTaskReminderStateKey. Collection is cold: each collect subscribes to the upstream
 * through a fresh private adapter.
 */
package notification.data

import androidx.datastore.preferences.core.Preferences
import notification.data.NotificationDataSourceImpl.PreferenceKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LockScreenActiveFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(LockScreenActiveCollector(collector))

    private class LockScreenActiveCollector(
        private val downstream: FlowCollector<Boolean>
    ) : FlowCollector<Preferences> {

        // An absent key yields false, so an empty Preferences emits false downstream.
        override suspend fun emit(value: Preferences) =
            downstream.emit(value[PreferenceKeys.lockScreenTaskReminderStateKey] ?: false)
    }
}
