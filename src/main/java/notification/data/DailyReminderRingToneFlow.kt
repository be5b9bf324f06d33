/*
 * Turns each preferences snapshot into the value under dailyReminderRingToneStateKey by wrapping
 * the downstream collector in DailyReminderRingToneMapper, which keeps no state between snapshots.
 */
package notification.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DailyReminderRingToneFlow(private val upstream: Flow<Preferences>) :
        Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(DailyReminderRingToneMapper<Preferences>(collector))
    }

    class DailyReminderRingToneMapper<T>(private val downstream: FlowCollector<Int>) :
            FlowCollector<Preferences> {

        /**
         * A snapshot without the key emits 0, and one storing 5 emits 5.
         */
        override suspend fun emit(value: Preferences) {
            downstream.emit(
                    value[NotificationDataSourceImpl.PreferenceKeys.dailyReminderRingToneStateKey]
                    ?: 0
            )
        }
    }
}
