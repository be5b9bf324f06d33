package freetrial

import android.content.Context
import app.alarm.DateHelper
import app.alarm.TimeHelper
import app.billing.AdCallbackHandler
import app.reminder.NotificationChannelHelper

/**
 * What the free-trial reminder (action "THE_FREE_TRIAL_REMINDER", FreeTrialReminderCollector) needs: the selected
 * theme, the channel helper and the notification views.
 */
class FreeTrialReminderUseCase(
    val context: Context,
    val repository: AdCallbackHandler,
    val channelHelper: NotificationChannelHelper,
    val timeHelper: TimeHelper,
    val dateHelper: DateHelper
)
