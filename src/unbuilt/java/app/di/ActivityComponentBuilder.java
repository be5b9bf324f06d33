package app.di;

import android.app.Activity;

/**
 * Carries the parents an activity component needs; the activity is set after construction and
 * stays null until then.
 */
public final class ActivityComponentBuilder {

    public final AppComponent applicationComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public Activity activity;

    public ActivityComponentBuilder(
            AppComponent applicationComponent,
            ActivityRetainedComponentImpl activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

}
