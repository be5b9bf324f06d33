package theme;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base activity that creates its Hilt ActivityComponentManager lazily and at most once, using
 * double-checked locking on componentLock. Its constructor registers a
 * ThemeSelectionAttachListener, which calls generatedComponent() and runs injection once the
 * activity's context becomes available. The default ViewModel factory is wrapped so that Hilt can
 * supply view models.
 */
public abstract class BaseThemeActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Must be volatile for the double-checked locking below, so that another thread never sees a
     * manager that is only partly constructed.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Written by ThemeSelectionAttachListener so that injection happens once per activity
     * instance.
     */
    public boolean injected = false;

    public BaseThemeActivity() {
        // Registering here, before any lifecycle callback, ensures the listener is in place when
        // the context-available event fires.
        addOnContextAvailableListener(new ThemeSelectionAttachListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The first null check avoids taking the lock once the manager exists; the second, inside
        // the lock, stops two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the one the superclass would supply, so view models without Hilt
        // support still get the standard factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
