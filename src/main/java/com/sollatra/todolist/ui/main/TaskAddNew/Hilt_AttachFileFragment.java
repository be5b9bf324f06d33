/*
 * Adds Hilt injection to the attach-file fragment, which extends DialogFragment. The first attach
 * builds a context wrapper bound to this fragment and runs the AttachFileFragment injector once.
 * getContext serves that wrapper, and onGetLayoutInflater clones the inflater into a wrapper of
 * its own. generatedComponent creates the component manager lazily. Unlike the other attach
 * methods here, onAttach(Context) is not final, so a subclass may override it.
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

import taskaddnew.AttachFileFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AttachFileFragment extends DialogFragment implements GeneratedComponentManager {
    /**
     * Null until the first attach. Afterwards it also serves as the record of which activity this
     * fragment was first attached to.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * When true, getContext keeps returning the wrapper even after the base context becomes null.
     */
    public boolean parentContextReady;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads, so only the first of them to run calls the injector.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Null is returned only while there is no base context and the flag is still false. In
        // every other case the wrapper is ensured and returned.
        if (super.getContext() == null && !parentContextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives this fragment and the framework's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Injection runs once, from whichever attach callback comes first.
        if (!injected) {
            injected = true;
            AttachFileFragment_GeneratedInjector injector = (AttachFileFragment_GeneratedInjector) generatedComponent();
            AttachFileFragment fragment = (AttachFileFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper =
                contextWrapper;
        // Compares the activity inside any earlier wrapper with this one. A first attach passes
        // because the wrapper is null. Re-attaching to another activity fails with the given
        // message.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            AttachFileFragment_GeneratedInjector injector = (AttachFileFragment_GeneratedInjector) generatedComponent();
            AttachFileFragment fragment = (AttachFileFragment) this;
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
            // Evaluated with the same base context that was just wrapped.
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

    public Hilt_AttachFileFragment() {
        super();
    }

    /**
     * Passes the layout id to the DialogFragment constructor.
     */
    public Hilt_AttachFileFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }
}
