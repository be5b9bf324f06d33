/*
 * Turns each Preferences snapshot from the upstream flow into the task count saved under
 * taskCountWhenRateUsMadeKey.
 */
package app.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TaskCountFlow(
    private val upstream: Flow<Preferences>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(TaskCountCollector(collector))
    }

    private class TaskCountCollector(
        private val downstream: FlowCollector<Int>
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // A missing key gives 0.
            val taskCount: Int = value.get(
                PreferencesDataStore.PreferenceKeys.taskCountWhenRateUsMadeKey
            ) ?: 0
            downstream.emit(taskCount)
        }
    }
}
