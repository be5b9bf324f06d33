/*
 * Turns the ringtone selection fragment into a Hilt-injected fragment. On its first attach it
 * wraps the host context in a wrapper bound to this fragment and runs the generated injector.
 * ensureContextWrapper builds the wrapper lazily; getContext then serves it, and layout inflation
 * uses a wrapper of its own. generatedComponent creates the FragmentComponentManager on first use.
 * Both onAttach overloads share one injected flag, so whichever runs first does the injection.
 */
package com.sollatra.todolist.ui.main.RingtoneSelection;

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

import ringtoneselection.RingtoneSelectionFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_RingtoneSelectionFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Created once by ensureContextWrapper and never reset here. A non-null value also tells
     * onAttach(Activity) that an earlier attach already bound this fragment to an activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Assigned only in the block that creates contextWrapper, so whenever it is true the wrapper
     * already exists.
     */
    public boolean parentContextReady;

    /**
     * Volatile so that the unlocked first read in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before the first attach, the base context is null and the flag is false, so callers get
        // null instead of a wrapper around nothing.
        if (super.getContext() == null && !parentContextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands Hilt's fragment factory both this fragment and the framework's default factory,
        // and returns the result as the default for this fragment.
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
            RingtoneSelectionFragment_GeneratedInjector injector = (RingtoneSelectionFragment_GeneratedInjector) generatedComponent();
            RingtoneSelectionFragment fragment = (RingtoneSelectionFragment) this;
            injector.injectRingtoneSelectionFragment();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper =
                contextWrapper;
        // Runs before ensureContextWrapper. On a first attach the wrapper is still null and the
        // check passes. On a later attach the check fails with the given message if the wrapper's
        // activity is not the activity passed in.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            RingtoneSelectionFragment_GeneratedInjector injector = (RingtoneSelectionFragment_GeneratedInjector) generatedComponent();
            RingtoneSelectionFragment fragment = (RingtoneSelectionFragment) this;
            injector.injectRingtoneSelectionFragment();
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
            // The base context read at the first call, normally the host just passed to onAttach,
            // is the one that stays wrapped.
            Context contextWrapperUnwrapped = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(contextWrapperUnwrapped, this);
            // This flag alone lets k() return the wrapper after super.getContext() becomes null.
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

    public Hilt_RingtoneSelectionFragment() {
        super();
    }

    /**
     * The layout id goes to the Fragment constructor, which inflates it as the default view.
     */
    public Hilt_RingtoneSelectionFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }
}
