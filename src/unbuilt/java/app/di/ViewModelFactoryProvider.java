package app.di;

import builders.ViewModelComponentSource;

/**
 * Links view model creation to the application component and the retained component that the
 * factories draw on.
 */
public final class ViewModelFactoryProvider implements ViewModelComponentSource {

    public final AppComponent applicationComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ViewModelFactoryProvider(AppComponent applicationComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

}
