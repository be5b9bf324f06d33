/*
 * Maps each Preferences snapshot from upstream to a Boolean read from the rate-us key, emitting
 * once for every snapshot received.
 */
package app.datasource

import androidx.datastore.preferences.core.Preferences
import app.datasource.PreferencesDataStore.PreferenceKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RateUsShownFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>): Unit =
        upstream.collect {
            // An absent key reads as false, so a snapshot without this entry emits false.
            val state: Boolean = it[PreferenceKeys.rateUsStateKey] ?: false
            collector.emit(state)
        }
}
