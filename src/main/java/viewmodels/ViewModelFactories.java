/*
 * Builds the ViewModelProvider.Factory for activities and fragments by delegating to Hilt's
 * DefaultViewModelFactories, which reaches the graph through the entry points below.
 * ActivityEntryPoint turns the graph's FactoryConfig, a set of view-model class names plus a
 * view-model component builder, into Hilt's InternalFactoryFactory; Hilt uses the name set to tell
 * its own view models from those left to delegateFactory.
 */
package viewmodels;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Map;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

/**
 * The view-model factories of activities and fragments: Hilt's DefaultViewModelFactories over the hand-written graph.
 */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory getFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    /**
     * The same call as getFragmentFactory; both names give the same factory.
     */
    public static ViewModelProvider.Factory fragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    /**
     * The view models the graph builds (their class names) and the builder of their component.
     */
    public static final class FactoryConfig {
        public final ImmutableSet<String> keys;
        public final ViewModelComponentBuilder viewModelComponentBuilder;

        public FactoryConfig(ImmutableSet<String> keys, ViewModelComponentBuilder viewModelComponentBuilder) {
            this.keys = keys;
            this.viewModelComponentBuilder = viewModelComponentBuilder;
        }

        public DefaultViewModelFactories.InternalFactoryFactory toInternalFactoryFactory() {
            // Each call builds a new InternalFactoryFactory from the same keys and builder.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keyMap(keys), viewModelComponentBuilder);
        }

        /** Hilt looks view models up by class; the graph names them, so the map resolves each name when asked. */
        public static Map<Class<?>, Boolean> keyMap(ImmutableSet<String> keys) {
            // Every key maps to TRUE; the source is a set, so no duplicate reaches
            // ImmutableMap.Builder, which would reject one at build().
            ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builder();
            for (String key : keys) {
                builder.put(key, Boolean.TRUE);
            }
            // LazyClassKeyMap answers a lookup by class through that class's name, so none of the
            // listed classes has to be loaded to build the map.
            return LazyClassKeyMap.of(builder.build());
        }
    }

    public interface ActivityEntryPoint extends DefaultViewModelFactories.ActivityEntryPoint {
        FactoryConfig getHiltViewModelBuilder();

        @Override
        default DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Hilt's method is answered from getHiltViewModelBuilder, so the activity component
            // only has to supply a FactoryConfig.
            return getHiltViewModelBuilder().toInternalFactoryFactory();
        }
    }

    /**
     * Adds nothing to Hilt's fragment entry point; the fragment component inherits its methods
     * unchanged.
     */
    public interface FragmentEntryPoint extends DefaultViewModelFactories.FragmentEntryPoint {
    }
}
