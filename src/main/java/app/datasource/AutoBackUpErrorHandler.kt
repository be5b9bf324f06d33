/*
 * A suspend function object taking a Preferences collector and a throwable, and passing both
 * unchanged to the store's emitEmptyPreferencesOnIoError.
 */
package app.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class AutoBackUpErrorHandler(
    private val store: PreferencesDataStore
) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, cause: Throwable) {
        store.emitEmptyPreferencesOnIoError(collector, cause)
    }
}
