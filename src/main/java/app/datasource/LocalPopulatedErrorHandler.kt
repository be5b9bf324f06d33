/*
 * Matches the two-argument suspend function type for Preferences flow errors, and each call hands
 * the collector and cause straight to the store.
 */
package app.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class LocalPopulatedErrorHandler(
    private val store: PreferencesDataStore
) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, cause: Throwable) {
        store.emitEmptyPreferencesOnIoError(collector, cause)
    }
}
