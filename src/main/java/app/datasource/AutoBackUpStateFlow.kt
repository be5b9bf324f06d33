/*
 * Maps a stream of Preferences snapshots to whether auto backup is switched on, passing one
 * Boolean downstream for each snapshot.
 */
package app.datasource

import androidx.datastore.preferences.core.Preferences
import app.datasource.PreferencesDataStore.PreferenceKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AutoBackUpStateFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The wrapping collector is created per collect call, so concurrent collectors each get
        // their own downstream.
        upstream.collect(AutoBackUpStateCollector(collector))
    }

    private class AutoBackUpStateCollector(
        private val downstream: FlowCollector<Boolean>
    ) : FlowCollector<Preferences> {

        override suspend fun emit(value: Preferences) {
            // When the status key has never been written, backup is reported as off.
            val result = value[PreferenceKeys.autoBackUpStatusKey] ?: false
            downstream.emit(result)
        }
    }
}
