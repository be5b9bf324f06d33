package app.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class TaskSoundStatusErrorHandler(
    private val dataStoreOps: PreferencesDataStore
) {
    /**
     * Same recovery call as the other preference readers, passed the caught cause unchanged.
     */
    suspend operator fun invoke(collector: FlowCollector<Preferences>, cause: Throwable) {
        PreferencesDataStore.emitEmptyPreferencesOnIoError(dataStoreOps, collector, cause)
    }
}
