/*
 * Connects the wheel game fragment to Hilt through a lazily built component, a wrapped Context,
 * and injection that runs once on attach. initContextWrapper runs in both onAttach overloads
 * before the component is cast to the injector, so the wrapper is ready first. Context lookups,
 * layout inflation and the default ViewModel factory all go through Hilt, so they resolve against
 * this fragment's component.
 */
package com.sollatra.todolist.ui.games.wheel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import wheel.WheelFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_WheelFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Marked volatile so a thread reading it outside the lock never sees a partly constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean isHiltContext;
    /**
     * Becomes true on the first attach, so a repeated attach does not inject the fragment again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // First check without the lock is the fast path; the second check inside the lock keeps
        // two racing threads from creating two managers.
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
        // Yields null only while the base context is null and isHiltContext is false. Otherwise it
        // lazily creates the wrapper and returns it.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Wraps whatever base context exists on the first call. The field is never reset, so a
            // later host would still see this one unless onAttach rejects it.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
        // If a wrapper already exists, its activity must be the same object as the new host.
        // Otherwise checkState throws IllegalStateException.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            // Set before calling the injector, so any nested attach during injection sees it and
            // returns without injecting.
            this.injected = true;
            // The component must implement WheelFragment_GeneratedInjector, or this cast throws
            // ClassCastException.
            WheelFragment_GeneratedInjector injector = (WheelFragment_GeneratedInjector) this.generatedComponent();
            WheelFragment fragment = (WheelFragment) this;
            injector.injectWheelFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // No host check runs in the Context overload; it only ensures the wrapper and then the
        // single injection.
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            WheelFragment_GeneratedInjector injector = (WheelFragment_GeneratedInjector) this.generatedComponent();
            WheelFragment fragment = (WheelFragment) this;
            injector.injectWheelFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the framework inflater with a new wrapper each time, rather than reusing
        // contextWrapper, so inflated views reach the fragment's component.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public Hilt_WheelFragment() {
    }

    public Hilt_WheelFragment(int i) {
        // Forwards the layout id so Fragment inflates it as the view.
        super(i);
    }
}
