/*
 * Projects every upstream preferences snapshot onto otherNotificationsRingToneKey, collecting
 * through OtherNotificationsRingToneMapper, which wraps the downstream collector and keeps no
 * state.
 */
package notification.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OtherNotificationsRingToneFlow(private val upstream: Flow<Preferences>) :
        Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(OtherNotificationsRingToneMapper<Preferences>(collector))
    }

    class OtherNotificationsRingToneMapper<T>(private val downstream: FlowCollector<Int>) :
            FlowCollector<Preferences> {

        /**
         * An unset key yields 101, the same fallback the notification tone uses, and a stored 4
         * yields 4.
         */
        override suspend fun emit(value: Preferences) {
            downstream.emit(
                    value[NotificationDataSourceImpl.PreferenceKeys.otherNotificationsRingToneKey]
                    ?: 101
            )
        }
    }
}
