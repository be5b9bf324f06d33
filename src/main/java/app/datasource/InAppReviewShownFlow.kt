/*
 * Exposes the in-app review shown flag by mapping each upstream Preferences value through a
 * collector that wraps the downstream one on each collection.
 */
package app.datasource

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InAppReviewShownFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(InAppReviewShownCollector(collector))
    }

    class InAppReviewShownCollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // Preferences without the key count as not shown, giving false, and repeated equal
            // values are passed on unchanged.
            val shown = value[PreferencesDataStore.PreferenceKeys.inAppReviewShownStateKey] ?: false
            collector.emit(shown)
        }
    }
}
