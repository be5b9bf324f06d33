/*
 * Maps the preferences flow by hand: each snapshot is read for the asked-count key and emitted
 * once per input, so a repeat of an unchanged value still passes through. Collection ends when the
 * upstream ends.
 */
package app.datasource

import androidx.datastore.preferences.core.Preferences
import app.datasource.PreferencesDataStore.PreferenceKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each preferences snapshot to how often the battery optimisation question was asked.
 */
class BatteryOptimizationAskedCountFlow(
    private val upstream: Flow<Preferences>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>): Unit =
        upstream.collect {
            // IncreaseBatteryOptimizationAskedCountAction counts an absent value as 5, so the read
            // does the same.
            collector.emit(it[PreferenceKeys.batteryOptimizationAskedCountKey] ?: 5)
        }
}
