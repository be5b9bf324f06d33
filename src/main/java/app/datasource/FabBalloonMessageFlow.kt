/*
 * Turns Preferences snapshots into a stream of flags saying whether the FAB balloon message has
 * already been shown.
 */
package app.datasource

import androidx.datastore.preferences.core.Preferences
import app.datasource.PreferencesDataStore.PreferenceKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FabBalloonMessageFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each upstream snapshot is mapped through the nested collector and emitted in the same
        // order.
        upstream.collect(FabBalloonMessageCollector(collector))
    }

    private class FabBalloonMessageCollector(
        private val downstream: FlowCollector<Boolean>
    ) : FlowCollector<Preferences> {

        override suspend fun emit(value: Preferences) {
            // A key that was never written means the message counts as not yet shown, so the flag
            // defaults to false.
            val result = value[PreferenceKeys.fabBalloonMessageShownKey] ?: false
            downstream.emit(result)
        }
    }
}
