/*
 * Collects the alarm ringtone flow into mutableRingtoneList through AlarmRingtoneCollector,
 * suspending until the flow ends or is cancelled.
 */
package app.ui.ringtone

import com.sollatra.todolist.ui.main.RingtoneSelection.RingtoneSelectionViewModel

suspend fun AlarmRingtoneLambda(model: RingtoneSelectionViewModel) {
    model.notificationRepository.alarmTaskRingtones().collect(AlarmRingtoneCollector(model))
}
