/*
 * Snoozes the alarm with the given id through the notification repository and copies each Boolean
 * the snooze flow emits into the view model's loading state. collectSnooze suspends until that
 * flow stops emitting.
 */
package app.notification.jobs

import com.sollatra.todolist.notification.NotificationActivityViewModel
import kotlinx.coroutines.flow.FlowCollector

class SnoozeAlarmCollector(
    private val viewModel: NotificationActivityViewModel,
    private val alarmId: Int
) {

    suspend fun collectSnooze() {
        viewModel.notificationRepository
            .snooze(alarmId)
            .collect(SnoozeAlarmEmitter(viewModel))
    }

    class SnoozeAlarmEmitter(
        private val viewModel: NotificationActivityViewModel
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            val loading = value
            viewModel.isLoading.value = loading
        }
    }
}
