/*
 * Declares the argument-less injection call the activity component implements for this activity.
 */
package widget;

/**
 * The activity component's injector for Widget2ConfigActivity (app.di.ActivityComponentBase lists it). Widget2ConfigActivity has no injected fields.
 */
public interface WidgetActivityInjector {
    void injectWidget2ConfigActivity();
}
