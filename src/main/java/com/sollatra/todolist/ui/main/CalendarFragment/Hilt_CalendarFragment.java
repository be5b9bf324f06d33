/*
 * Sets up the calendar fragment with Hilt. It lazily creates a fragment component, supplies a
 * wrapped Context, and injects the subclass on its first attach. Both onAttach overloads call
 * initContextWrapper before the component is cast to the injector type, so the wrapper is ready
 * first. Context lookups, layout inflation and the default ViewModel factory are all routed
 * through Hilt so they resolve against this fragment's component.
 */
package com.sollatra.todolist.ui.main.CalendarFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import calendar.CalendarFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CalendarFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile so the first, unlocked null check in generatedComponent reads a manager that is
     * fully published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Records whether the get-context fix is disabled for the first base context. When true,
     * getContext still returns the wrapper after detach.
     */
    public boolean isHiltContext;
    /**
     * Set once on first attach; any later attach leaves injection alone.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Lock-free check, then a locked recheck, so racing first calls create only one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null comes back only while there is no base context and isHiltContext is false. Any
        // other case builds the wrapper lazily and returns it.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Created once from the base context available at the first call; the null guard keeps
            // it from being replaced on later calls.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Rejects a reattach to a different activity with IllegalStateException by comparing the
        // existing wrapper's activity with the new host.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            // The flag is flipped before injection starts, so nested or repeated attaches skip it.
            this.injected = true;
            // Throws ClassCastException if the component object is not a
            // CalendarFragment_GeneratedInjector.
            CalendarFragment_GeneratedInjector injector = (CalendarFragment_GeneratedInjector) this.generatedComponent();
            CalendarFragment fragment = (CalendarFragment) this;
            injector.injectCalendarFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The Context overload does no host check; it prepares the wrapper and then injects at
        // most once.
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            CalendarFragment_GeneratedInjector injector = (CalendarFragment_GeneratedInjector) this.generatedComponent();
            CalendarFragment fragment = (CalendarFragment) this;
            injector.injectCalendarFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Builds a new wrapper around the inflater on each call, separate from contextWrapper, so
        // inflated views resolve against this fragment's component.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public Hilt_CalendarFragment() {
    }

    public Hilt_CalendarFragment(int i) {
        // Hands the layout resource id to Fragment, which inflates it as the fragment's view.
        super(i);
    }
}
