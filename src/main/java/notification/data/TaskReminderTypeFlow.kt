/*
 * Converts each Preferences emission into a TaskReminderType by comparing the stored key with
 * every entry's key in declaration order. Each collect starts a new upstream subscription through
 * a private adapter.
 */
package notification.data

import com.sollatra.todolist.notification.domain.model.TaskReminderType
import androidx.datastore.preferences.core.Preferences
import notification.data.NotificationDataSourceImpl.PreferenceKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TaskReminderTypeFlow(
    private val upstream: Flow<Preferences>
) : Flow<TaskReminderType> {
    override suspend fun collect(collector: FlowCollector<TaskReminderType>) =
        upstream.collect(TaskReminderTypeCollector(collector))

    private class TaskReminderTypeCollector(
        private val downstream: FlowCollector<TaskReminderType>
    ) : FlowCollector<Preferences> {

        override suspend fun emit(value: Preferences) =
            downstream.emit(
                TaskReminderType.values().first {
                    // A missing key falls back to NOTIFICATION's key; a stored key matching no
                    // entry makes first throw NoSuchElementException, which ends the collection.
                    it.key == (value[PreferenceKeys.taskReminderTypeKey] ?: TaskReminderType.NOTIFICATION.key)
                }
            )
    }
}
