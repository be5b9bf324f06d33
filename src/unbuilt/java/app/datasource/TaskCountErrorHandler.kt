package app.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class TaskCountErrorHandler(
    private val dataStoreOps: PreferencesDataStore
) {
    suspend operator fun invoke(collector: FlowCollector<Preferences>, cause: Throwable) {
        PreferencesDataStore.emitEmptyPreferencesOnIoError(dataStoreOps, collector, cause)
    }
}
