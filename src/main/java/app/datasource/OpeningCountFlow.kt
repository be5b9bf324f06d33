/*
 * Turns each Preferences snapshot from the upstream flow into the stored opening count, emitting
 * exactly one Int per upstream emission.
 */
package app.datasource

import androidx.datastore.preferences.core.Preferences
import app.datasource.PreferencesDataStore.PreferenceKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OpeningCountFlow(
    private val upstream: Flow<Preferences>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>): Unit =
        upstream.collect {
            // When the key has never been written, the count reads as 1 rather than 0.
            val openingCount: Int = it[PreferenceKeys.openingCountKey] ?: 1
            collector.emit(openingCount)
        }
}
