/*
 * Yields the onboarding completed flag for each Preferences value, collecting upstream once per
 * collect call through a wrapping collector.
 */
package app.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnBoardingCompletedFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(OnBoardingCompletedCollector(collector))
    }

    class OnBoardingCompletedCollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // Defaults to false when the key is absent, so a fresh store reports onboarding as not
            // completed.
            val completed = value[PreferencesDataStore.PreferenceKeys.onBoardingCompletedKey] ?: false
            collector.emit(completed)
        }
    }
}
