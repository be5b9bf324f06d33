/*
 * Provides the Hilt base for the starred-tasks fragment. On its first attach it builds a
 * fragment-bound context wrapper and then injects dependencies through the generated
 * StarTasksFragment injector. Later getContext calls return the same wrapper. The inflater from
 * onGetLayoutInflater is cloned into another wrapper for this fragment. generatedComponent lazily
 * creates the FragmentComponentManager under componentLock. This variant reads its context flag
 * from Hilt's FragmentGetContextFix.
 */
package com.sollatra.todolist.ui.main.StarTasksFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import startasks.StarTasksFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_StarTasksFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Stays null until the first attach or getContext call after a base context exists. From then
     * on the same instance is returned.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set together with the wrapper from FragmentGetContextFix for the base context, and never
     * cleared in this class.
     */
    public boolean parentContextReady;

    /**
     * Volatile so that threads skipping the synchronized block still see the manager that another
     * thread constructed.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Context getContext() {
        // For example, before onAttach, super.getContext() is null and parentContextReady is
        // false, so the method returns null and ensureContextWrapper is not called.
        if (super.getContext() == null && !parentContextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates view model factory creation to Hilt, giving it the framework default from
        // super.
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
            StarTasksFragment_GeneratedInjector injector = (StarTasksFragment_GeneratedInjector) generatedComponent();
            StarTasksFragment fragment = (StarTasksFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper =
                contextWrapper;
        // The check must come before ensureContextWrapper, because ensureContextWrapper would fill
        // the field and the first attach could then fail. On a later attach, a wrapper whose
        // activity differs from this one fails the check.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            StarTasksFragment_GeneratedInjector injector = (StarTasksFragment_GeneratedInjector) generatedComponent();
            StarTasksFragment fragment = (StarTasksFragment) this;
            injector.inject();
        }
    }

    // Inflate views with a context wrapper bound to this fragment.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Captured at the first call and used for the fragment's lifetime. A later base
            // context is not rewrapped here.
            Context contextWrapperUnwrapped = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(contextWrapperUnwrapped, this);
            // After this, k() keeps returning the wrapper even when super.getContext() is null, if the flag
            // is true.
            parentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

    public Hilt_StarTasksFragment() {
        super();
    }

    /**
     * Forwards the layout id to the Fragment constructor, which uses it as the default content
     * view.
     */
    public Hilt_StarTasksFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }
}
