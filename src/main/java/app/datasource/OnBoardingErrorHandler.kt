/*
 * Implements the two-argument suspend function type for Preferences flow errors, and every call
 * hands the collector and cause to the store.
 */
package app.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class OnBoardingErrorHandler(
    private val store: PreferencesDataStore
) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, cause: Throwable) {
        // Delegate to the shared error handling
        store.emitEmptyPreferencesOnIoError(collector, cause)
    }
}
