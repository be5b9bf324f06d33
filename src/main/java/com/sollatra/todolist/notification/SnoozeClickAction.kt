/*
 * Runs the snooze for one task id from the notification action, and logs the click after the
 * snooze flow completes.
 */
package com.sollatra.todolist.notification

import com.google.firebase.analytics.FirebaseAnalytics

class SnoozeClickAction(
    private val receiver: AlarmReceiver,
    private val taskId: Int,
    private val analytics: FirebaseAnalytics?
) {
    suspend fun run() {
        receiver.snoozeAlarmUseCase.snooze(taskId)
            .collect(SnoozeResultCollector)

        analytics?.logEvent("SnoozeClicked", null)
    }
}
