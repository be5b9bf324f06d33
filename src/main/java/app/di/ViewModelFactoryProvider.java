/*
 * Builder for ViewModelComponent: a caller sets the SavedStateHandle and the lifecycle, then calls
 * build, which pairs the stored handle with the application component.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import builders.ViewModelComponentSource;

import dagger.hilt.android.ViewModelLifecycle;

public final class ViewModelFactoryProvider implements ViewModelComponentSource {

    public final AppComponent applicationComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ViewModelFactoryProvider(AppComponent applicationComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Stays null until savedStateHandle(...) is called, and build passes whatever is stored at
     * that moment. Calling build first passes null, and a later savedStateHandle call changes only
     * later builds.
     */
    public SavedStateHandle savedStateHandle;

    @Override
    public ViewModelFactoryProvider savedStateHandle(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        return this;
    }

    @Override
    public ViewModelFactoryProvider viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        return this;
    }

    /**
     * HiltViewModelFactory builds one component for each view model it creates.
     */
    @Override
    public ViewModelComponent build() {
        return new ViewModelComponent(applicationComponent, savedStateHandle);
    }

}
