/*
 * Bridges the generic activity hook to a named method: the default injectActivity forwards to
 * injectNotificationActivity, so an implementing component supplies only the named one.
 */
package agate;

/**
 * The activity component's injector for NotificationActivity (app.di.ActivityComponentBase lists it). NotificationActivity has no injected fields.
 */
public interface AgateActivityInjector extends app.notification.jobs.ActivityInjector {
    void injectNotificationActivity();

    /** InjectedActivity, the activities' Hilt base, calls this once the activity has its context. */
    @Override
    default void injectActivity() {
        injectNotificationActivity();
    }
}
