/*
 * Provides an error handler that passes failures of the FAB balloon message preferences stream to
 * the store's shared handler.
 */
package app.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class FabBalloonMessageErrorHandler(
    private val store: PreferencesDataStore
) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {

    /**
     * The collector and the cause are passed on unchanged.
     */
    override suspend fun invoke(collector: FlowCollector<Preferences>, cause: Throwable) {
        store.emitEmptyPreferencesOnIoError(collector, cause)
    }
}
