/*
 * Callable as a suspend function of a collector and a throwable, it forwards both arguments as
 * given to the store's emitEmptyPreferencesOnIoError.
 */
package app.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class CalendarSyncErrorHandler(
    private val store: PreferencesDataStore
) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, cause: Throwable) {
        store.emitEmptyPreferencesOnIoError(collector, cause)
    }
}
