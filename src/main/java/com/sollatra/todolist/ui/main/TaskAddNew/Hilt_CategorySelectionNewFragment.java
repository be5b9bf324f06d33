/*
 * Gives the category selection dialog fragment Hilt injection. On the first of the two attach
 * callbacks, it wraps the host context in a fragment-bound wrapper and runs the generated
 * CategorySelectionNewFragment injector. The wrapper is reused by getContext. onGetLayoutInflater
 * clones the inflater into a wrapper of its own, so inflated views see this fragment. A lazily
 * created FragmentComponentManager, built once under componentLock, supplies the injector.
 */
package com.sollatra.todolist.ui.main.TaskAddNew;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import fragment.contextfix.FragmentContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import taskaddnew.CategorySelectionNewFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CategorySelectionNewFragment extends DialogFragment implements GeneratedComponentManager {
    /**
     * Built once from the base context. A non-null value makes onAttach(Activity) verify that the
     * new activity matches.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set only alongside the wrapper, so if it is true, getContext can always return a non-null
     * wrapper.
     */
    public boolean parentContextReady;

    /**
     * Volatile, which the double-checked locking in generatedComponent relies on.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Lets the two onAttach overloads agree on a single injection.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Both the base context and the flag must be absent for null to be returned. With the flag
        // true, the wrapper outlives the base context.
        if (super.getContext() == null && !parentContextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework default factory from super in Hilt's fragment factory.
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
            CategorySelectionNewFragment_GeneratedInjector injector = (CategorySelectionNewFragment_GeneratedInjector) generatedComponent();
            CategorySelectionNewFragment fragment = (CategorySelectionNewFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper =
                contextWrapper;
        // Fails with the given message when a wrapper already exists and belongs to a different
        // activity. On a first attach the field is null, so the check always passes.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            CategorySelectionNewFragment_GeneratedInjector injector = (CategorySelectionNewFragment_GeneratedInjector) generatedComponent();
            CategorySelectionNewFragment fragment = (CategorySelectionNewFragment) this;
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
            Context contextWrapperUnwrapped = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(contextWrapperUnwrapped, this);
            // The flag comes from the same base context that was wrapped just above.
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

    public Hilt_CategorySelectionNewFragment() {
        super();
    }

    /**
     * Forwards the layout id to the DialogFragment constructor, which uses it as the default view.
     */
    public Hilt_CategorySelectionNewFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }
}
