/*
 * Declares the single injection call, which receives no activity instance.
 */
package basalt;

/**
 * The activity component's injector for PremiumActivity (app.di.ActivityComponentBase lists it). PremiumActivity has no injected fields.
 */
public interface BasaltActivityInjector {
    void injectPremiumActivity();
}
