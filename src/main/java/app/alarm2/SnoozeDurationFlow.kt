/*
 * Converts each notification-properties item from the upstream flow into a scheduled snooze alarm
 * and emits true downstream once per item. Nothing runs until collect is called. Collecting this
 * flow collects the upstream through an inner collector, which schedules the alarm, logs an
 * analytics event and then emits.
 */
package app.alarm2

import app.utils.FragmentUtils
import app.utils.scheduleAlarm
import com.sollatra.todolist.notification.domain.model.ToDoNotificationPropertiesDataModel
import androidx.core.os.bundleOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.Random

class SnoozeDurationFlow(
    private val upstream: Flow<ToDoNotificationPropertiesDataModel>,
    private val deps: ShortcutHandler
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            SnoozeAlarmCollector(
                collector = collector,
                deps = deps
            )
        )
    }

    private class SnoozeAlarmCollector(
        private val collector: FlowCollector<Boolean>,
        private val deps: ShortcutHandler
    ) : FlowCollector<ToDoNotificationPropertiesDataModel> {

        override suspend fun emit(value: ToDoNotificationPropertiesDataModel) {
            val pendingIntent = FragmentUtils.createPendingIntent(
                context = deps.context,
                requestCode = Random().nextInt(),
                intent = deps.alarmIntent.value
            )
            // With a snoozeDuration of 300000, the alarm fires 300000 ms (five minutes) after the
            // current time.
            val triggerTime = System.currentTimeMillis() + value.snoozeDuration
            scheduleAlarm(triggerTime, deps.alarmManager.value, pendingIntent, null)
            deps.firebaseAnalytics.value.logEvent(
                "SnoozeAlarmSettled",
                bundleOf("snooze_duration" to value.snoozeDuration)
            )
            // This is reached only after scheduling and logging return, so if either throws,
            // nothing is emitted for that item.
            collector.emit(true)
        }
    }
}
