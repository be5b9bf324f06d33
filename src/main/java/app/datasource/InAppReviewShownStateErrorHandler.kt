package app.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the in-app review shown state flow for error cases.
 *
 * @param dataStore instance of [PreferencesDataStore]
 */
internal class InAppReviewShownStateErrorHandler(
    private val dataStore: PreferencesDataStore
) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    /**
     * Invokes the handler.
     *
     * @param flowCollector instance of [FlowCollector]
     * @param error contains the error information
     */
    override suspend fun invoke(flowCollector: FlowCollector<Preferences>, error: Throwable) {
        // Shares the common fallback in the data store, which decides from the error whether empty
        // preferences are emitted.
        dataStore.emitEmptyPreferencesOnIoError(flowCollector, error)
    }
}
