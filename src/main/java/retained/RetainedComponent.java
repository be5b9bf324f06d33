/*
 * Answers Hilt's entry-point methods from this component's own getters: Hilt asks for the retained
 * lifecycle and the activity component builder, and the default methods return what
 * getActivityRetainedComponent and createActivityComponentBuilder give.
 */
package retained;

import app.di.ActivityComponentBuilder;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

/**
 * The component kept across an activity's recreation: hands out the retained lifecycle and the activity component builder.
 */
public interface RetainedComponent extends ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    RetainedLifecycle getActivityRetainedComponent();

    ActivityComponentBuilder createActivityComponentBuilder();

    @Override
    default ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast throws ClassCastException unless the returned lifecycle is an
        // ActivityRetainedLifecycle.
        return (ActivityRetainedLifecycle) getActivityRetainedComponent();
    }

    @Override
    default dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        // This compiles because the app's builder type is a subtype of Hilt's; the returned
        // builder is passed through as is.
        return createActivityComponentBuilder();
    }
}
