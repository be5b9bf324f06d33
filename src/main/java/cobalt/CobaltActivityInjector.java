/*
 * Declares the activity injection hook, which the activity component implements.
 */
package cobalt;

/**
 * The activity component's injector for MainActivity (app.di.ActivityComponentBase lists it). MainActivity has no injected fields.
 */
public interface CobaltActivityInjector {
    void injectMainActivity();
}
