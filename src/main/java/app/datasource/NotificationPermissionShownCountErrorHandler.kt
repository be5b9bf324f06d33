package app.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles [NotificationPermissionShownCountFlow] for error cases.
 *
 * @param dataStore instance of [PreferencesDataStore]
 */
internal class NotificationPermissionShownCountErrorHandler(
    private val dataStore: PreferencesDataStore
) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    /**
     * Invokes the handler.
     *
     * @param flowCollector instance of [FlowCollector]
     * @param error contains the error information
     */
    override suspend fun invoke(flowCollector: FlowCollector<Preferences>, error: Throwable) {
        // Delegates to the shared data store fallback so error handling matches the other
        // preference flows.
        dataStore.emitEmptyPreferencesOnIoError(flowCollector, error)
    }
}
