/*
 * Wraps PreferencesDataStore.emitEmptyPreferencesOnIoError as a suspend function object of
 * collector and throwable, matching the parameters of a flow catch handler.
 */
package app.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class WidgetOneErrorHandler(
    private val operations: PreferencesDataStore
) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Preferences>, ex: Throwable): Unit =
        operations.emitEmptyPreferencesOnIoError(collector, ex)
}
