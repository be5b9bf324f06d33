package notification.data

import androidx.datastore.preferences.core.Preferences
import notification.data.NotificationDataSourceImpl.PreferenceKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ToDoReminderActiveFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(ToDoReminderActiveCollector(collector))

    private class ToDoReminderActiveCollector(
        private val downstream: FlowCollector<Boolean>
    ) : FlowCollector<Preferences> {

        // Unlike the lock-screen flow, an absent key yields true here.
        override suspend fun emit(value: Preferences) =
            downstream.emit(value[PreferenceKeys.toDoDailyReminderStateKey] ?: true)
    }
}
