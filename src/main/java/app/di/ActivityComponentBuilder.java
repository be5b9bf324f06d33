/*
 * Builds ActivityComponentImpl instances for ActivityRetainedComponentImpl, carrying the
 * application and retained components from the constructor into each build call; activity(...)
 * returns the builder itself so calls can chain.
 */
package app.di;

import android.app.Activity;

public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

    public final AppComponent applicationComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public Activity activity;

    public ActivityComponentBuilder(
            AppComponent applicationComponent,
            ActivityRetainedComponentImpl activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponentImpl build() {
        // Each call makes a new component from the same two parents.
        return new ActivityComponentImpl(applicationComponent, activityRetainedComponent);
    }

}
