package app.notification.jobs;

public interface ActivityComponent {
    /**
     * Called once per activity, on the first onAvailable.
     */
    void dismiss();
}
