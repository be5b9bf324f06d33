package app.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class RateUsErrorHandler(
    private val operations: PreferencesDataStore
) {

    /**
     * Uses the same delegation as the other preference handlers, so recovery behaviour stays
     * identical.
     */
    suspend operator fun invoke(collector: FlowCollector<Preferences>, ex: Throwable): Unit =
        operations.emitEmptyPreferencesOnIoError(collector, ex)
}
