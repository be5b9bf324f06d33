/*
 * Collects the notification task ringtone flow and writes each value to mutableAdLoaded through
 * NotificationRingtoneCollector.
 */
package app.ui.ringtone

import com.sollatra.todolist.ui.main.RingtoneSelection.RingtoneSelectionViewModel

suspend fun NotificationRingtoneLambda(model: RingtoneSelectionViewModel) {
    model.notificationRepository.notificationTaskRingtones().collect(NotificationRingtoneCollector(model))
}
