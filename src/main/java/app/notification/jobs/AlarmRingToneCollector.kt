/*
 * Streams notification properties from the view model's session manager and writes each emitted
 * alarm ring tone id into the view model's dialog state. collectAlarmRingTone suspends for as long
 * as the properties flow keeps emitting, and it hands every value to the nested emitter.
 */
package app.notification.jobs

import com.sollatra.todolist.notification.NotificationActivityViewModel
import com.sollatra.todolist.notification.domain.model.ToDoNotificationPropertiesDataModel
import kotlinx.coroutines.flow.FlowCollector

class AlarmRingToneCollector(
    private val viewModel: NotificationActivityViewModel
) {

    suspend fun collectAlarmRingTone() {
        val flow = viewModel.sessionManager.getNotificationProperties()
        flow.collect(AlarmRingToneEmitter(viewModel))
    }

    class AlarmRingToneEmitter(
        private val viewModel: NotificationActivityViewModel
    ) : FlowCollector<ToDoNotificationPropertiesDataModel> {

        override suspend fun emit(value: ToDoNotificationPropertiesDataModel) {
            val ringToneId = value.alarmTaskRingToneId
            // The newest emission always replaces the previous id, so dialog state holds only the
            // latest one.
            viewModel.dialogState.value = ringToneId
        }
    }
}
