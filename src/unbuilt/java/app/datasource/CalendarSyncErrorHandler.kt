package app.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class CalendarSyncErrorHandler(
    private val store: PreferencesDataStore
) {
    /**
     * Delegates to the store; calendar sync reads share the empty-preferences fallback on IO
     * errors.
     */
    suspend operator fun invoke(collector: FlowCollector<Preferences>, cause: Throwable) {
        store.emitEmptyPreferencesOnIoError(collector, cause)
    }
}
