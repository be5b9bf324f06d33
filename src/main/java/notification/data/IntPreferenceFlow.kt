/*
 * Emits the alarmTaskRingToneKey value for every upstream preferences snapshot, using
 * IntPreferenceMapper around the downstream collector to do the lookup.
 */
package notification.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntPreferenceFlow(
        private val upstream: Flow<Preferences>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(
                IntPreferenceMapper<Preferences>(collector)
        )
    }

    class IntPreferenceMapper<T>(private val downstream: FlowCollector<Int>) :
            FlowCollector<Preferences> {

        /**
         * A missing key falls back to 201, so collectors always receive an Int; a stored 7 passes
         * through as 7.
         */
        override suspend fun emit(value: Preferences) {
            downstream.emit(
                    value[NotificationDataSourceImpl.PreferenceKeys.alarmTaskRingToneKey]
                    ?: 201
            )
        }
    }
}
