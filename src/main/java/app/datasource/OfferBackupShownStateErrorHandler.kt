package app.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles [OfferBackupShownStateFlow] for error cases.
 *
 * @param dataStore instance of [PreferencesDataStore]
 */
internal class OfferBackupShownStateErrorHandler(
    private val dataStore: PreferencesDataStore
) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    /**
     * Invokes the handler.
     *
     * @param flowCollector instance of [FlowCollector]
     * @param error contains the error information
     */
    override suspend fun invoke(flowCollector: FlowCollector<Preferences>, error: Throwable) {
        // Uses the shared data store fallback, which decides from the error whether empty
        // preferences are emitted.
        dataStore.emitEmptyPreferencesOnIoError(flowCollector, error)
    }
}
