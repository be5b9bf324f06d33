/*
 * Marks an activity component and requires three getters from it: the set of view-model names, a
 * ViewModelFactoryProvider and the view-model component builder.
 */
package viewmodels;

import com.google.common.collect.ImmutableSet;

import app.di.ViewModelComponentBuilder;
import app.di.ViewModelFactoryProvider;

/**
 * What an activity component knows about view models: their names, the builder of their component, and the builder of
 * its fragments' components.
 */
public interface ViewModelKeysSource extends dagger.hilt.android.components.ActivityComponent {
    ImmutableSet<String> getViewModelKeys();

    ViewModelFactoryProvider getViewModelFactoryProvider();

    ViewModelComponentBuilder getViewModelComponentBuilder();
}
