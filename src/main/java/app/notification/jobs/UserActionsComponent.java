package app.notification.jobs;

/**
 * The application component's injector for UserActionsReceiver; the receiver has no fields to fill.
 */
public interface UserActionsComponent {
    /**
     * Called at most once per receiver, from UserActionsReceiver.onReceive.
     */
    void inject();
}
