/*
 * Base class that wires Hilt injection into a fragment. It wraps the host context in a
 * FragmentContextWrapper and creates a FragmentComponentManager lazily under a lock. On first
 * attach it runs the generated injector once. getContext, onGetLayoutInflater and initContext all
 * work on the shared componentContext field. That field is built on first attach, or on the first
 * getContext call that passes the null check, and is reused after that. View models are obtained
 * through Hilt's factory, which receives the default factory.
 */
package com.sollatra.todolist.premium.ui.buildingUpDiaryFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import app.valrovio.ValroVioFragmentInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ValroVioFragment extends Fragment implements GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before the first attach the framework context is null and disableGetContextFix is still
        // false, so null is returned; after detach the same holds unless the fix flag was found
        // disabled, in which case the earlier wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a fresh wrapper around the inflater's context, so views inflated by
        // this fragment see a Hilt-aware context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
        // A wrapper left from an earlier attach must belong to this same activity; attaching to a
        // different one throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // The androidx Fragment's onAttach(Context) forwards to onAttach(Activity) when the host
        // has an activity, so both overloads can run during one attach; this flag keeps injection
        // to a single run. It is set before injecting, so a failed injection is not retried.
        if (!injected) {
            injected = true;
            ValroVioFragmentInjector injector = (ValroVioFragmentInjector) generatedComponent();
            ValroVioFragment fragment = (ValroVioFragment) this;
            injector.injectValroVioFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            ValroVioFragmentInjector injector = (ValroVioFragmentInjector) generatedComponent();
            ValroVioFragment fragment = (ValroVioFragment) this;
            injector.injectValroVioFragment();
        }
    }

    public final void initContext() {
        // Built only once; later attaches to the same activity keep the first wrapper and its flag
        // value.
        if (componentContext == null) {
            componentContext =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes a manager published under componentLock
        // visible to other threads, and the inner check stops two threads that both saw null from
        // creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given the framework's default factory as the one it builds
        // on.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * Passes the layout id on to Fragment, which inflates it as the fragment's view.
     */
    public Hilt_ValroVioFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public Hilt_ValroVioFragment() {
        super();
    }
}
