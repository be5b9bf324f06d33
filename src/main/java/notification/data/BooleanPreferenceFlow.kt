/*
 * Maps each preferences snapshot to the flag stored under addTasksFromNotificationBarKey, reading
 * true when it is unset. collect wraps the downstream collector in BooleanPreferenceMapper and
 * subscribes it upstream, so each emission is translated as it arrives and nothing is cached
 * between them.
 */
package notification.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanPreferenceFlow(
        private val upstream: Flow<Preferences>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
                BooleanPreferenceMapper<Preferences>(collector)
        )
    }

    class BooleanPreferenceMapper<T>(private val downstream: FlowCollector<Boolean>) :
            FlowCollector<Preferences> {

        override suspend fun emit(value: Preferences) {
            downstream.emit(
                    value[NotificationDataSourceImpl.PreferenceKeys.addTasksFromNotificationBarKey]
                    ?: true
            )
        }
    }
}
