/*
 * Immutable holder for five collaborators, handed to TagCollector, which reads repository from it.
 * It has no behaviour of its own.
 */
package app.reminder;

import android.content.Context;

import app.billing.AdCallbackHandler;
import app.alarm.DateHelper;
import app.alarm.TimeHelper;

public final class AlarmDismisser {
    public final Context context;
    public final AdCallbackHandler repository;
    public final DateHelper localStore;
    public final TimeHelper remoteStore;
    public final NotificationChannelHelper api;

    /**
     * Parameter order differs from field order: api comes third, before localStore and
     * remoteStore, so positional callers must follow this signature.
     */
    public AlarmDismisser(Context context, AdCallbackHandler repository, NotificationChannelHelper api, DateHelper localStore, TimeHelper remoteStore) {
        this.context = context;
        this.repository = repository;
        this.localStore = localStore;
        this.remoteStore = remoteStore;
        this.api = api;
    }
}
