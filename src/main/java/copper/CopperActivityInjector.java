/*
 * Declares the single injection hook the activity component implements for OnBoardingActivity.
 */
package copper;

/**
 * The activity component's injector for OnBoardingActivity (app.di.ActivityComponentBase lists it). OnBoardingActivity has no injected fields.
 */
public interface CopperActivityInjector {
    void injectOnBoardingActivity();
}
