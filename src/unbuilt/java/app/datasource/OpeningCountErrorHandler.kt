package app.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class OpeningCountErrorHandler(
    private val operations: PreferencesDataStore
) {

    /**
     * Each handler uses the same delegation, so all preference flows recover from upstream errors
     * alike.
     */
    suspend operator fun invoke(collector: FlowCollector<Preferences>, ex: Throwable): Unit =
        operations.emitEmptyPreferencesOnIoError(collector, ex)
}
