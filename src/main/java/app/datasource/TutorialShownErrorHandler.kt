/*
 * A suspend function of a Preferences collector and a throwable that passes both directly to the
 * store's emitEmptyPreferencesOnIoError.
 */
package app.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class TutorialShownErrorHandler(
    private val store: PreferencesDataStore
) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, cause: Throwable) {
        store.emitEmptyPreferencesOnIoError(collector, cause)
    }
}
