package app.di;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Carries only the application component for building fragment components.
 */
public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {

    public final AppComponent applicationComponent;

    public FragmentComponentBuilder(
            AppComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    /**
     * The retained component keeps no saved state of its own.
     */
    @Override
    public FragmentComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        return this;
    }

    /**
     * ActivityRetainedComponentManager builds one per activity and keeps it across recreation.
     */
    @Override
    public ActivityRetainedComponentImpl build() {
        return new ActivityRetainedComponentImpl(applicationComponent);
    }

}
