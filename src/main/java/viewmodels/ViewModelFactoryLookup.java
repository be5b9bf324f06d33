/*
 * Adapts the view-model component's providers, keyed by class name, to the class-keyed maps that
 * Hilt's HiltViewModelFactory reads.
 */
package viewmodels;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.LazyClassKeyMap;

/**
 * The view-model component's lookup of view-model providers by class.
 */
public final class ViewModelFactoryLookup {
    private ViewModelFactoryLookup() {
    }

    public interface EntryPoint extends HiltViewModelFactory.ViewModelFactoriesEntryPoint,
            dagger.hilt.android.components.ViewModelComponent {
        /** Providers keyed by the view model's class name. */
        ImmutableMap getViewModelProviders();

        @Override
        @SuppressWarnings("unchecked")
        default Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            // LazyClassKeyMap turns Hilt's lookup by class into a lookup by the class's name, so
            // the string-keyed providers answer it.
            return LazyClassKeyMap.of((Map<String, Provider<ViewModel>>) getViewModelProviders());
        }

        @Override
        default Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // The empty map means no view model here is built through Hilt's assisted-injection
            // path.
            return Collections.emptyMap();
        }
    }
}
