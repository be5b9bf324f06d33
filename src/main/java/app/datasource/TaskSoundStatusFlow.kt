/*
 * Turns each Preferences snapshot from the upstream flow into the completion-sound setting saved
 * under taskCompletionSoundKey.
 */
package app.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TaskSoundStatusFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(TaskSoundStatusCollector(collector))
    }
    
    private class TaskSoundStatusCollector(
        private val downstream: FlowCollector<Boolean>
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // A missing key counts as sound on, so a fresh install plays the sound.
            val soundStatus: Boolean = value.get(
                PreferencesDataStore.PreferenceKeys.taskCompletionSoundKey
            ) ?: true
            downstream.emit(soundStatus)
        }
    }
}
