package app.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles [LastBackUpTimeFlow] for error cases.
 *
 * @param dataStore instance of [PreferencesDataStore]
 */
internal class LastBackUpTimeErrorHandler(private val dataStore: PreferencesDataStore) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    /**
     * Invokes the handler method.
     *
     * @param flowCollector instance of collector
     * @param error error info
     */
    override suspend fun invoke(flowCollector: FlowCollector<Preferences>, error: Throwable) {
        // Delegates to the data store so every preference flow shares one rule for turning errors
        // into empty preferences.
        dataStore.emitEmptyPreferencesOnIoError(flowCollector, error)
    }
}
