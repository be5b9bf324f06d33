/*
 * Base dialog fragment that hooks RepeatEndDateNewFragment into a Dagger Hilt component. On attach
 * it creates a wrapped context once and checks that the host activity has not changed. It then
 * casts the lazily built component to RepeatEndDateEntryPoint and runs injectRepeatEndDate,
 * guarded so this happens only once per instance. The overridden getContext and
 * onGetLayoutInflater return wrappers, so the fragment and its views resolve through the
 * component.
 */
package com.sollatra.todolist.ui.main.TaskAddNew.repeat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import injection.RepeatEndDateEntryPoint;

import fragment.contextfix.FragmentContextFix;

import component.ComponentHolder;

import viewmodels.ViewModelFactories;

public abstract class Hilt_RepeatEndDateNewFragment extends DialogFragment implements ComponentHolder {
    /**
     * Built once by initializeComponentContext and returned from getContext from then on.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * Volatile lets generatedComponent's double-checked locking publish the manager safely across
     * threads.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so a second onAttach overload in the same attach skips injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        // This superclass call may route into onAttach(Activity), which can inject before the
        // check below runs.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            RepeatEndDateEntryPoint repeatEndDateEntryPoint = (RepeatEndDateEntryPoint) generatedComponent();
            RepeatEndDateNewFragment fragment = (RepeatEndDateNewFragment) this;
            repeatEndDateEntryPoint.injectRepeatEndDate();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterCloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's own context with this fragment, so views inflated through it see
        // the fragment's component.
        return layoutInflaterCloneInContext.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflaterCloneInContext, this));
    }

    @Override // component.ComponentHolder
    public final Object generatedComponent() {
        // Cheap unlocked test first; the repeat test inside the lock keeps creation to a single
        // manager.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only when the wrapper is first built, so the flag stays fixed for this
            // instance.
            this.disableGetContextFix = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.componentManager;
        // Throws if an earlier attach built a wrapper for another activity. For example, attach to
        // A then B fails, and attach to A then A passes.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            RepeatEndDateEntryPoint repeatEndDateEntryPoint = (RepeatEndDateEntryPoint) generatedComponent();
            RepeatEndDateNewFragment fragment = (RepeatEndDateNewFragment) this;
            repeatEndDateEntryPoint.injectRepeatEndDate();
        }
    }

    public Hilt_RepeatEndDateNewFragment() {
    }

    public Hilt_RepeatEndDateNewFragment(int i) {
        super(i);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns what ViewModelFactories.getFragmentFactory builds from this fragment and the
        // superclass default factory.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Detached fragments report no context unless the context fix is disabled
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }
}
