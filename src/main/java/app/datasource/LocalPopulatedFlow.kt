/*
 * Maps every Preferences value emitted upstream to the local data source populated flag, wrapping
 * each downstream collector in an adapter.
 */
package app.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocalPopulatedFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(LocalPopulatedCollector(collector))
    }

    class LocalPopulatedCollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // A missing key means false, and nothing is filtered, so each upstream emission
            // produces one emission downstream.
            val populated = value[PreferencesDataStore.PreferenceKeys.localDataSourcePopulateStateKey] ?: false
            collector.emit(populated)
        }
    }
}
