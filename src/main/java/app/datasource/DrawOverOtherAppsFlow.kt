/*
 * Turns Preferences snapshots into a stream of flags saying whether the draw-over-other-apps
 * dialog has already been shown.
 */
package app.datasource

import androidx.datastore.preferences.core.Preferences
import app.datasource.PreferencesDataStore.PreferenceKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DrawOverOtherAppsFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each upstream snapshot is mapped through the nested collector and emitted in the same
        // order.
        upstream.collect(DrawOverOtherAppsCollector(collector))
    }

    private class DrawOverOtherAppsCollector(
        private val downstream: FlowCollector<Boolean>
    ) : FlowCollector<Preferences> {

        override suspend fun emit(value: Preferences) {
            // A key that was never written means the dialog counts as not yet shown, so the first
            // snapshot gives false.
            val result = value[PreferenceKeys.drawOverOtherAppsDialogShownKey] ?: false
            downstream.emit(result)
        }
    }
}
