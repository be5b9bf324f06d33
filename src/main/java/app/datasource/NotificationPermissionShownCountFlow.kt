package app.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Fetches notification permission shown count.
 *
 * @param upstream [Flow] of [Preferences]
 */
internal class NotificationPermissionShownCountFlow(
    private val upstream: Flow<Preferences>
): Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each preferences emission maps to one count value, so repeated equal counts reach the
        // collector unchanged.
        upstream.collect(NotificationPermissionShownCountMapper(collector))
    }

    /**
     * Fetches the mapped data of upstream [Flow].
     *
     * @property collector instance of [FlowCollector]
     */
    private class NotificationPermissionShownCountMapper(private val collector: FlowCollector<Int>):
        FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // A missing count reads as 0, so a fresh install behaves as if the prompt was never
            // shown.
            val state = value[PreferencesDataStore.PreferenceKeys.notificationPermissionShownCountKey] ?: 0
            collector.emit(state)
        }
    }
}
