/*
 * Adapts PreferencesDataStore.emitEmptyPreferencesOnIoError to a suspend function object taking a
 * Preferences collector and a throwable, the shape a flow catch handler takes.
 */
package app.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class OpeningCountErrorHandler(
    private val operations: PreferencesDataStore
) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Preferences>, ex: Throwable): Unit =
        operations.emitEmptyPreferencesOnIoError(collector, ex)
}
