/*
 * Turns each Preferences snapshot from the upstream flow into the selected theme id saved under
 * selectedThemeIdKey.
 */
package app.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThemeIdFlow(
    private val upstream: Flow<Preferences>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(ThemeIdCollector(collector))
    }

    private class ThemeIdCollector(
        private val downstream: FlowCollector<Int>
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // A missing key gives theme id 1.
            val themeId: Int = value.get(
                PreferencesDataStore.PreferenceKeys.selectedThemeIdKey
            ) ?: 1
            downstream.emit(themeId)
        }
    }
}
