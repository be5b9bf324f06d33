/*
 * A catch handler for the sound-status preferences flow that passes the collector and the error to
 * emitEmptyPreferencesOnIoError.
 */
package app.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class TaskSoundStatusErrorHandler(
    private val dataStoreOps: PreferencesDataStore
) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, cause: Throwable) {
        dataStoreOps.emitEmptyPreferencesOnIoError(collector, cause)
    }
}
