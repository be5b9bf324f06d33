/*
 * Routes the generic inject hook to injectApplicationNoop by a default method, so implementers
 * supply only the named method.
 */
package agate;

/**
 * The application component's injector for UserActionsReceiver, which has no injected fields.
 */
public interface AgateAppInjector extends app.notification.jobs.UserActionsComponent {
    void injectApplicationNoop();

    /** UserActionsReceiver calls this at the start of onReceive. */
    @Override
    default void inject() {
        injectApplicationNoop();
    }
}
