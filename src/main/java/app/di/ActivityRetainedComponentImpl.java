/*
 * Holds the application component, hands out ActivityComponentBuilder instances carrying it plus
 * this object, and serves a RetainedLifecycle through a provider set up during construction.
 */
package app.di;

import caching.CachedProviders;
import dagger.hilt.android.lifecycle.RetainedLifecycle;
import providers.Provider2;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {

    public static final class ProviderFactory<T> implements Provider2<T> {
        @Override
        public final T get() {
            // The cast is unchecked; the field that receives this factory's wrapper is typed
            // Provider2<RetainedLifecycle>. Each get makes a new instance.
            return (T) new RetainedLifecycleImpl();
        }
    }

    public final AppComponent applicationComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent = this;

    public Provider2<RetainedLifecycle> activityRetainedProvider;

    public ActivityRetainedComponentImpl(
            AppComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
        initialize();
    }

    private void initialize() {
        // Runs from the constructor after applicationComponent is assigned;
        // getActivityRetainedComponent reads only this wrapper, never the raw factory.
        this.activityRetainedProvider = CachedProviders.cache(new ProviderFactory<>());
    }

    @Override
    public RetainedLifecycle getActivityRetainedComponent() {
        return activityRetainedProvider.get();
    }

    @Override
    public ActivityComponentBuilder createActivityComponentBuilder() {
        return new ActivityComponentBuilder(applicationComponent, activityRetainedComponent);
    }
}
