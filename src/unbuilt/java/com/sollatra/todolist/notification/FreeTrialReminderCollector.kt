package com.sollatra.todolist.notification

import android.util.Log
import androidx.core.os.bundleOf
import utils.createNotificationChannel
import utils.formatTime
import com.sollatra.todolist.notification.domain.model.NotificationChannelType
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.flow.FlowCollector
import freetrial.FreeTrialChannelCollector
import freetrial.FreeTrialNotifier

 class FreeTrialReminderCollector(
    private val receiver: AlarmReceiver,
    private val analytics: FirebaseAnalytics?
) : FlowCollector<Boolean> {
    /**
     * Called once for each premium state the flow emits.
     */
    override suspend fun emit(value: Boolean) {
        handleFreeTrialState(value)
    }

    suspend fun handleFreeTrialState(isPremium: Boolean) {
        // The reminder is built only when the value is true, so a false premium state shows
        // nothing.
        if (!isPremium) return

        val useCase = receiver.createFreeTrialReminderReminderNotificationUseCase
        Log.d("FreeTrialAlarm", "CreateFreeTrialReminderReminderNotificationUseCase called")

        val type = NotificationChannelType.FREE_TRIAL_REMINDER_CHANNEL
        useCase.channelHelper.run {
            val channel = context.createNotificationChannel(type)
            // The event below is logged only once this collection ends.
            notificationRepository.observeNotifications()
                .collect(FreeTrialChannelCollector(FreeTrialNotifier(useCase), channel, this, type))

            analytics?.logEvent(
                "FreeTrialReminderNotificationFired",
                bundleOf("time" to formatTime(System.currentTimeMillis()))
            )
        }
    }
}
