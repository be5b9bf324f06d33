package com.sollatra.todolist.ui.dialogs.NotificationPermissionsDialogFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import fragment.contextfix.FragmentContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import i6.NotificationPermissionsDialogFragmentInjector;

/**
 * Base class that adds Hilt injection to a bottom-sheet dialog fragment. Both onAttach overloads
 * first create the context wrapper and then inject through the component only while injected is
 * false, so injection happens once per instance. A FragmentComponentManager is built at most once
 * under componentLock. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory
 * expose the wrapper or Hilt's factory instead of the plain superclass results.
 */
public abstract class Hilt_NotificationPermissionsDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Volatile, because generatedComponent reads this field before taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so whichever runs first performs injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            NotificationPermissionsDialogFragmentInjector injector = (NotificationPermissionsDialogFragmentInjector) generatedComponent();
            // The cast fails with ClassCastException unless the concrete class is
            // NotificationPermissionsDialogFragment.
            NotificationPermissionsDialogFragment fragment = (NotificationPermissionsDialogFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflaterCopy = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so that inflated views get a fragment-bound wrapper around its
        // context.
        return inflaterCopy.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflaterCopy, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check inside the lock stops a racing thread from replacing a
                // manager that has just been created.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // The wrapper is built only once; later calls keep the first wrapper and flag.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
        }
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextFixDisabled;
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Fails with the given message when an existing wrapper resolves to a different activity
        // than the one now attaching.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            NotificationPermissionsDialogFragmentInjector injector = (NotificationPermissionsDialogFragmentInjector) generatedComponent();
            NotificationPermissionsDialogFragment fragment = (NotificationPermissionsDialogFragment) this;
            injector.inject();
        }
    }

    public Hilt_NotificationPermissionsDialogFragment() {
        super();
    }

    public Hilt_NotificationPermissionsDialogFragment(int _id) {
        // The layout resource id is passed on unchanged to the superclass constructor.
        super(_id);
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the flag read in initContextWrapper disables that
        // behavior.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass default factory, which acts as its
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
