/*
 * AgateActivityInjector supplies a default for this hook that forwards to its named method.
 */
package app.notification.jobs;

public interface ActivityInjector {
    /**
     * Called once per activity, on the first onAvailable.
     */
    void injectActivity();
}
