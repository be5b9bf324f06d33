/*
 * Reads the widget 1 theme colour from each upstream Preferences snapshot and emits it as an Int,
 * one per snapshot.
 */
package app.datasource

import androidx.datastore.preferences.core.Preferences
import app.datasource.PreferencesDataStore.PreferenceKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WidgetOneThemeFlow(
    private val upstream: Flow<Preferences>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>): Unit =
        upstream.collect {
            // A snapshot without this key emits 1 instead.
            val state: Int = it[PreferenceKeys.widget1ThemeColorKey] ?: 1
            collector.emit(state)
        }
}
