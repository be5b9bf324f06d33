/*
 * Provides a Fragment base class that injects itself once through a lazily built component, and
 * wraps its context and layout inflater around that component. Either onAttach overload calls
 * ensureContextWrapper, which wraps the base context once. It then runs injection through the
 * component that generatedComponent creates on first use under componentLock. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so inflated views and lookups reach the same
 * component. The injected flag means only the first attach callback injects; later callbacks or
 * reattaches skip it.
 */
package com.sollatra.todolist.Fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import fragment.contextfix.FragmentContextFix;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import injection.FragmentInjector;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ThemeSelectionMainFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Built once by ensureContextWrapper and returned by getContext from then on; it stays set
     * after detach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set from FragmentContextFix when the wrapper is built; getContext reads it to decide whether
     * a fragment with no base context returns null or its wrapper.
     */
    public boolean contextAvailable;

    /**
     * Volatile so that the double-checked locking in generatedComponent publishes a fully
     * constructed manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Only the first call builds anything; later calls keep the existing wrapper even if the base
     * context has changed, which is why onAttach(Activity) compares activities first.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superContext, this);
            contextAvailable = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // True when nothing was wrapped yet or the wrapper's activity is this same activity; a
        // different activity means the fragment outlived its host, and checkState throws with the
        // given message.
        boolean hasContextBefore = (contextWrapper == null) || (dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity);
        Preconditions.checkState(hasContextBefore, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Injection must run once per instance, and both attach overloads can fire for one attach,
        // so the flag is set before the injector is fetched.
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // Checks the runtime type before injecting
            ThemeSelectionMainFragment fragment = (ThemeSelectionMainFragment) this;
            injector.injectThemeSelectionMainFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // Checks the runtime type before injecting
            ThemeSelectionMainFragment fragment = (ThemeSelectionMainFragment) this;
            injector.injectThemeSelectionMainFragment();
        }
    }

    @Override
    public final Context getContext() {
        // Null only when the fragment has no base context and the flag is false; otherwise the
        // wrapper is built if needed and returned, so with the flag true a detached fragment keeps
        // returning its earlier wrapper.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the default inflater into a component-aware wrapper, so views inflated by this
        // fragment get a context tied to the component rather than the plain activity.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory along so ViewModelFactories can fall back to it.
        return viewmodels.ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized read skips the lock once the manager exists,
        // and the second read inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // Every call goes to the single manager, so whatever component it caches is shared across
        // both onAttach paths.
        return componentManager.generatedComponent();
    }

    public Hilt_ThemeSelectionMainFragment() {
    }

    public Hilt_ThemeSelectionMainFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
