/*
 * Hooks the backup-and-restore fragment into Hilt. It creates a fragment component lazily, hands
 * out a wrapped Context, and runs injection once on attach. Each onAttach overload prepares the
 * context wrapper before casting the component to the injector, so the wrapper exists before
 * injection. getContext and onGetLayoutInflater serve the wrapper, and the ViewModel factory is
 * wrapped so Hilt-provided view models resolve against this fragment's component.
 */
package com.sollatra.todolist.ui.main.BackupRestoreFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import backuprestore.BackUpRestoreFragment_GeneratedInjector;

import fragment.contextfix.FragmentContextFix;

import componentmanager.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_BackUpRestoreFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile pairs with the lock below so the lock-free read in generatedComponent is consistent
     * across threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Caches the result of FragmentContextFix.isFragmentContextFixDisabled for the first base
     * context; getContext consults it once the base context is null.
     */
    public boolean isHiltContext;
    /**
     * Keeps injection to a single run per instance, even when both onAttach overloads fire.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: concurrent first calls still produce exactly one
        // FragmentComponentManager, and later calls avoid synchronization.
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
        // With no base context and isHiltContext false, this returns null. Otherwise the wrapper
        // is created if needed and returned, so a true flag keeps the wrapper visible after
        // detach.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Built from the base context present at the first call and never rebuilt, so the
            // first host fixes which activity the wrapper points to.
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
        // For a second attach, the existing wrapper's activity must be identical to the new one,
        // or IllegalStateException is thrown before any reinitialization.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            // Set ahead of the injector call, so a reentrant onAttach cannot run injection twice.
            this.injected = true;
            // The component has to implement BackUpRestoreFragment_GeneratedInjector; if it does
            // not, ClassCastException is thrown here.
            BackUpRestoreFragment_GeneratedInjector injector = (BackUpRestoreFragment_GeneratedInjector) this.generatedComponent();
            BackUpRestoreFragment fragment = (BackUpRestoreFragment) this;
            injector.injectBackUpRestoreFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same wrapper setup and one-time injection as the Activity overload, without the host
        // identity check.
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            BackUpRestoreFragment_GeneratedInjector injector = (BackUpRestoreFragment_GeneratedInjector) this.generatedComponent();
            BackUpRestoreFragment fragment = (BackUpRestoreFragment) this;
            injector.injectBackUpRestoreFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater afresh, independent of contextWrapper, so inflated views
        // get a context bound to this fragment.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public Hilt_BackUpRestoreFragment() {
    }

    public Hilt_BackUpRestoreFragment(int i) {
        // The int is a layout resource id that Fragment inflates as the view.
        super(i);
    }
}
