/*
 * Integrates the calendar-sync fragment with Hilt. It lazily builds a fragment component, returns
 * a wrapped Context, and runs injection once on attach. Each onAttach overload prepares the
 * wrapper through initContextWrapper before casting the component to the injector, so the wrapper
 * is ready first. Layout inflation and the default ViewModel factory are also wrapped, so views
 * and view models see this fragment's component.
 */
package com.sollatra.todolist.ui.main.CalendarSyncFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import calendarsync.CalendarSyncFragment_GeneratedInjector;

import fragment.contextfix.FragmentContextFix;

import componentmanager.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CalendarSyncFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile so the unsynchronized fast path in generatedComponent never observes a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds what FragmentContextFix.isFragmentContextFixDisabled returned for the first base
     * context; getContext uses it once the base context is null.
     */
    public boolean isHiltContext;
    /**
     * Prevents a second injection on the same instance, whichever onAttach overload runs.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only one thread constructs the manager, and afterwards no lock
        // is taken.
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
        // Returns null only if the base context is null and isHiltContext is false. Otherwise the
        // wrapper is made on demand and returned.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Made once from the base context of the first call. It is not replaced afterwards, so
            // it stays tied to the first host.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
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
        // Throws IllegalStateException when a wrapper from an earlier attach resolves to a
        // different activity than this one.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            // Marked before the injector runs, so a reentrant attach cannot inject twice.
            this.injected = true;
            // Fails with ClassCastException if the component does not implement
            // CalendarSyncFragment_GeneratedInjector.
            CalendarSyncFragment_GeneratedInjector injector = (CalendarSyncFragment_GeneratedInjector) this.generatedComponent();
            CalendarSyncFragment fragment = (CalendarSyncFragment) this;
            injector.injectCalendarSyncFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The Context path has no host check; it only ensures the wrapper and the single
        // injection.
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            CalendarSyncFragment_GeneratedInjector injector = (CalendarSyncFragment_GeneratedInjector) this.generatedComponent();
            CalendarSyncFragment fragment = (CalendarSyncFragment) this;
            injector.injectCalendarSyncFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is created around the inflater on every call, so inflated views get a
        // context linked to this fragment's component.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public Hilt_CalendarSyncFragment() {
    }

    public Hilt_CalendarSyncFragment(int i) {
        // Passes the layout resource id through to Fragment, which inflates it as the view.
        super(i);
    }
}
