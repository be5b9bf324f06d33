/*
 * Bundles the Android context with the ad-callback handler, notification channel manager, date
 * helper and time helper, so reminder code passes one object; StringCollector reads the
 * selected-theme flow from store.
 */
package app.notification.reminder;

import android.content.Context;

import app.alarm.DateHelper;
import app.alarm.TimeHelper;
import app.billing.AdCallbackHandler;

/**
 * Holds the components used for reminders.
 */
public final class ReminderContext {

    public final Context context;

    public final NotificationChannelManager repository;

    public final AdCallbackHandler store;

    public final DateHelper dispatcher;

    public final TimeHelper scope;

    /**
     * Argument order differs from field order: the handler goes to store and the channel manager
     * to repository.
     */
    public ReminderContext(Context context, AdCallbackHandler adCallbackHandler, NotificationChannelManager notificationChannelManager, DateHelper dateHelper, TimeHelper timeHelper) {
        this.context = context;
        this.store = adCallbackHandler;
        this.repository = notificationChannelManager;
        this.dispatcher = dateHelper;
        this.scope = timeHelper;
    }
}
