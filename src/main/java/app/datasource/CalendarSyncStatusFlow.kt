/*
 * Turns each Preferences value from upstream into the calendar sync flag, and every collect call
 * starts its own upstream collection.
 */
package app.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CalendarSyncStatusFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(CalendarSyncStatusCollector(collector))
    }

    class CalendarSyncStatusCollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<Preferences> {

        override suspend fun emit(value: Preferences) {
            // An absent key reads as false, so every upstream emission still yields exactly one
            // Boolean.
            val status = value[PreferencesDataStore.PreferenceKeys.calendarSyncStateKey] ?: false
            collector.emit(status)
        }
    }
}
