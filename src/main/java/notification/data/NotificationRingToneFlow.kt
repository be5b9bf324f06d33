/*
 * Reads notificationTaskRingToneKey out of every upstream preferences snapshot by wrapping the
 * downstream collector in NotificationRingToneMapper.
 */
package notification.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationRingToneFlow(private val upstream: Flow<Preferences>) :
        Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(NotificationRingToneMapper<Preferences>(collector))
    }

    class NotificationRingToneMapper<T>(private val downstream: FlowCollector<Int>) :
            FlowCollector<Preferences> {

        /**
         * With no stored value the mapper emits 101; a stored 3 is emitted as 3, one value per
         * snapshot.
         */
        override suspend fun emit(value: Preferences) {
            downstream.emit(
                    value[NotificationDataSourceImpl.PreferenceKeys.notificationTaskRingToneKey]
                    ?: 101
            )
        }
    }
}
