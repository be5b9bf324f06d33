package app.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Fetches offer backup shown state.
 *
 * @param upstream [Flow] of [Preferences]
 */
internal class OfferBackupShownStateFlow(
    private val upstream: Flow<Preferences>
): Flow<Boolean> {
   override suspend fun collect(collector: FlowCollector<Boolean>) {
       // Each upstream emission yields one Boolean; no distinct filtering is applied here.
       upstream.collect(OfferBackupShownStateMapper(collector))
   }

    /**
     * Fetches the mapped data of upstream [Flow].
     *
     * @property collector instance of [FlowCollector]
     */
   private class OfferBackupShownStateMapper(private val collector: FlowCollector<Boolean>):
       FlowCollector<Preferences> {
       override suspend fun emit(value: Preferences) {
           // A missing key reads as false, meaning the backup offer counts as not yet shown.
           val state = value[PreferencesDataStore.PreferenceKeys.offerBackupStateKey] ?: false
           collector.emit(state)
       }
   }
}
