/*
 * Turns Preferences snapshots into a stream of flags saying whether the first-time tutorial has
 * already been shown.
 */
package app.datasource

import androidx.datastore.preferences.core.Preferences
import app.datasource.PreferencesDataStore.PreferenceKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FirstTimeTutorialFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each upstream snapshot yields one value, emitted in upstream order.
        upstream.collect(FirstTimeTutorialCollector(collector))
    }

    private class FirstTimeTutorialCollector(
        private val downstream: FlowCollector<Boolean>
    ) : FlowCollector<Preferences> {

        override suspend fun emit(value: Preferences) {
            // With no stored value the tutorial counts as not shown yet, so a fresh install sees
            // false.
            val result = value[PreferenceKeys.tutorialShownKey] ?: false
            downstream.emit(result)
        }
    }
}
