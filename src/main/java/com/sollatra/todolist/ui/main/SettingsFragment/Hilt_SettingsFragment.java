/*
 * Adds Hilt injection to the settings fragment. It wraps the host context once and runs the
 * settings injector on whichever attach callback comes first. getContext returns that wrapper.
 * onGetLayoutInflater clones the inflater into a wrapper of its own. generatedComponent lazily
 * builds the component manager that supplies the injector. The injected flag and the wrapper are
 * shared state between the two onAttach overloads and getContext.
 */
package com.sollatra.todolist.ui.main.SettingsFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import fragment.contextfix.FragmentContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import settings.SettingsFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SettingsFragment extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * True only after the wrapper exists. In that case getContext keeps returning the wrapper even
     * once the base context has become null.
     */
    public boolean parentContextReady;

    /**
     * Read without the lock on the fast path, so it must be volatile for double-checked locking to
     * publish the manager correctly.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when both conditions hold. A fragment that has never attached
        // therefore reports no context.
        if (super.getContext() == null && !parentContextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Combines Hilt's fragment view model factory with the framework default that super
        // supplies.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Injection runs once, from whichever attach callback comes first.
        if (!injected) {
            injected = true;
            SettingsFragment_GeneratedInjector injector = (SettingsFragment_GeneratedInjector) generatedComponent();
            SettingsFragment fragment = (SettingsFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper =
                contextWrapper;
        // The check uses the wrapper left by any earlier attach. It is null on the first attach,
        // which always passes. On a re-attach the check passes only if the wrapper's activity is
        // this same activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SettingsFragment_GeneratedInjector injector = (SettingsFragment_GeneratedInjector) generatedComponent();
            SettingsFragment fragment = (SettingsFragment) this;
            injector.inject();
        }
    }

    // Inflate views with a context wrapper bound to this fragment.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context contextWrapperUnwrapped = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(contextWrapperUnwrapped, this);
            // Reads the flag from the same base context that was just wrapped, so the wrapper and
            // the flag describe one attach.
            parentContextReady = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
        }
    }

    // The component manager is created lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public Hilt_SettingsFragment() {
        super();
    }

    /**
     * Passes the layout resource to the Fragment constructor, which inflates it as the fragment's
     * view.
     */
    public Hilt_SettingsFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }
}
