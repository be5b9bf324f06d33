/*
 * Handles the premium status emitted during the free-trial alarm. A true value ends at once. A
 * false value creates the free-trial notification channel, feeds ringtone values from the
 * notification repository into a ChannelEmitter wrapping a FreeTrialNotifier, and then logs an
 * analytics event.
 */
package com.sollatra.todolist.notification

import android.util.Log
import androidx.core.os.bundleOf
import app.utils.createNotificationChannel2 as createNotificationChannel
import app.utils.formatTime
import com.sollatra.todolist.notification.domain.model.NotificationChannelType
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.flow.FlowCollector
import app.reminder.ChannelEmitter as FreeTrialChannelCollector
import freetrial.FreeTrialNotifier

 class FreeTrialReminderCollector(
    private val receiver: AlarmReceiver,
    private val analytics: FirebaseAnalytics?
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        handleFreeTrialState(value)
    }

    suspend fun handleFreeTrialState(isPremium: Boolean) {
        // The reminder is built only when the value is false: a premium user is not reminded of the
        // free trial.
        if (isPremium) return

        val useCase = receiver.createFreeTrialReminderReminderNotificationUseCase
        Log.d("FreeTrialAlarm", "CreateFreeTrialReminderReminderNotificationUseCase called")

        val type = NotificationChannelType.FREE_TRIAL_REMINDER_CHANNEL
        // Inside run, the channel helper is the receiver, so context and notificationRepository
        // resolve on it, and this passes it on to the emitter.
        useCase.channelHelper.run {
            val channel = context.createNotificationChannel(type)
            // There is no take(1) here, so collect returns, and the event below is logged, only
            // when the ringtone flow completes.
            notificationRepository.otherNotificationRingtones()
                .collect(FreeTrialChannelCollector(FreeTrialNotifier(useCase), channel, this, type))

            analytics?.logEvent(
                "FreeTrialReminderNotificationFired",
                bundleOf("time" to formatTime(System.currentTimeMillis()))
            )
        }
    }
}
