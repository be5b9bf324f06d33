/*
 * Maps a stream of Preferences snapshots to the auto-backup period in milliseconds, using a fixed
 * default when the setting is absent.
 */
package app.datasource

import androidx.datastore.preferences.core.Preferences
import app.datasource.PreferencesDataStore.PreferenceKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.TimeUnit

internal class AutoBackUpPeriodFlow(private val upstream: Flow<Preferences>) : Flow<Long> {

    override suspend fun collect(collector: FlowCollector<Long>) {
        // Each upstream snapshot produces exactly one value downstream, and collection lasts as
        // long as the upstream flow does.
        upstream.collect(AutoBackUpPeriodCollector(collector))
    }

    private class AutoBackUpPeriodCollector(
        private val downstream: FlowCollector<Long>
    ) : FlowCollector<Preferences> {

        override suspend fun emit(value: Preferences) {
            // A missing key falls back to one day, that is 24 × 60 × 60 × 1000 = 86,400,000 ms.
            val result = value[PreferenceKeys.autoBackUpPeriodKey] ?: TimeUnit.DAYS.toMillis(1L)
            downstream.emit(result)
        }
    }
}
