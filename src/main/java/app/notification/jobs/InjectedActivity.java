/*
 * An AppCompat activity base that creates its component manager lazily. ActivityInjectionCallback
 * then performs injection once, when a context first becomes available. The default ViewModel
 * factory is wrapped by ViewModelFactories.getFactory.
 */
package app.notification.jobs;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import viewmodels.ViewModelFactories;

import component.GeneratedComponent;

public abstract class InjectedActivity extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponent {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injectionDone;

    public InjectedActivity() {
        super();
        this.componentLock = new Object();
        this.injectionDone = false;
        // The listener is registered in the constructor, so it is in place before the activity's
        // context becomes available.
        addOnContextAvailableListener(new ActivityInjectionCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so concurrent callers share a single
        // ActivityComponentManager.
        if (this.componentManager == null) synchronized (this.componentLock) {
            if (this.componentManager == null)
                this.componentManager = new ActivityComponentManager(this);
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
