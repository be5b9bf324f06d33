/*
 * Collects the other notification ringtones flow and sends each value to mutableSelectedRingtone
 * through OtherNotificationRingtoneCollector, suspending while it collects.
 */
package app.ui.ringtone

import com.sollatra.todolist.ui.main.RingtoneSelection.RingtoneSelectionViewModel

suspend fun OtherNotificationRingtoneLambda(model: RingtoneSelectionViewModel) {
    model.notificationRepository.otherNotificationRingtones().collect(OtherNotificationRingtoneCollector(model))
}
