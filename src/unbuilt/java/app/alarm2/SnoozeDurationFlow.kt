package app.alarm2

import app.alarm.NotificationPropertiesCombiner
import app.utils.FragmentUtils
import app.utils.scheduleAlarm
import com.sollatra.todolist.notification.domain.model.ToDoNotificationPropertiesDataModel
import com.google.android.gms.internal.ads.gh0
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.Random

class SnoozeDurationFlow(
    private val upstream: NotificationPropertiesCombiner,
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

        /**
         * Runs once per upstream value, scheduling one alarm per emission.
         */
        override suspend fun emit(value: ToDoNotificationPropertiesDataModel) {
            val pendingIntent = FragmentUtils.createPendingIntent(
                context = deps.context,
                requestCode = Random().nextInt(),
                intent = deps.alarmIntent.value
            )
            // snoozeDuration is added to wall-clock milliseconds, e.g. 1000 + 300000 triggers five
            // minutes later.
            val triggerTime = System.currentTimeMillis() + value.snoozeDuration
            scheduleAlarm(triggerTime, deps.alarmManager.value, pendingIntent, null)
            deps.firebaseAnalytics.value.a(
                gh0.c("snooze_duration" to value.snoozeDuration),
                "SnoozeAlarmSettled"
            )
            // Emits true only after scheduling and logging return; a throw there skips it.
            collector.emit(true)
        }
    }
}
