/*
 * Reads the widget 2 theme colour from each upstream Preferences snapshot and emits it as an Int,
 * one per snapshot.
 */
package app.datasource

import androidx.datastore.preferences.core.Preferences
import app.datasource.PreferencesDataStore.PreferenceKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WidgetTwoThemeFlow(
    private val upstream: Flow<Preferences>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>): Unit =
        upstream.collect {
            // A snapshot without this key emits 1, the same default the widget 1 flow uses.
            val state: Int = it[PreferenceKeys.widget2ThemeColorKey] ?: 1
            collector.emit(state)
        }
}
