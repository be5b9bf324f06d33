/*
 * Wraps repository.emitEmptyPreferencesOnIoError as a suspend function object that takes a
 * Preferences collector and a throwable and passes both straight through.
 */
package app.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SelectedWidgetThemeColorErrorHandler(val repository: PreferencesDataStore) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(flowValue: FlowCollector<Preferences>, cause: Throwable) {
        return repository.emitEmptyPreferencesOnIoError(flowValue, cause)
    }
}
