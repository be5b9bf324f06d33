package app.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Fetches the last backup time.
 *
 * @param upstream [Flow] of [Preferences]
 */
internal class LastBackUpTimeFlow(
    private val upstream: Flow<Preferences>
): Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        // Each upstream preferences emission produces exactly one Long, so unchanged values are
        // emitted again too.
        upstream.collect(LastBackUpTimeMapper(collector))
    }

    /**
     * Fetches the mapped data of upstream [Flow].
     *
     * @property collector instance of [FlowCollector]
     */
    private class LastBackUpTimeMapper(private val collector: FlowCollector<Long>):
        FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // An absent key maps to 0, so "never backed up" and an epoch timestamp look the same
            // downstream.
            val state = value[PreferencesDataStore.PreferenceKeys.lastBackUpKey] ?: 0L
            collector.emit(state)
        }
    }
}
