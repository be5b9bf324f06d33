/*
 * Base class that adds Hilt injection to a dialog fragment. Each onAttach overload builds the
 * context wrapper and then injects only on the first attach, using a component from a
 * FragmentComponentManager that is created lazily. getContext and the layout inflater hand out
 * that wrapper instead of the host context. The default ViewModel factory is routed through Hilt,
 * with the superclass factory as its fallback.
 */
package com.sollatra.todolist.ui.dialogs.BackUpAndRestoreDialogFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.backup2.BackUpAndRestoreDialogFragmentInjector;

import fragment.contextfix.FragmentContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_BackUpAndRestoreDialogFragment extends DialogFragment implements GeneratedComponentManager {
    /**
     * The first read happens without the lock, so volatile is what makes a manager built on one
     * thread visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before inject runs, so a later onAttach on the same instance skips injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            BackUpAndRestoreDialogFragmentInjector injector = (BackUpAndRestoreDialogFragmentInjector) generatedComponent();
            // This cast throws ClassCastException unless this instance is a
            // BackUpAndRestoreDialogFragment.
            BackUpAndRestoreDialogFragment fragment = (BackUpAndRestoreDialogFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflaterCopy = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone receive a wrapper tied to this fragment instead of the
        // inflater's original context.
        return inflaterCopy.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflaterCopy, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock, so two threads that both saw null still create
                // only one manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured once, together with the wrapper, and read later by getContext.
            contextFixDisabled = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
        }
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextFixDisabled;
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // If a wrapper already exists, it must belong to the same activity; attaching this
        // instance to a different activity makes checkState fail with the message below.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            BackUpAndRestoreDialogFragmentInjector injector = (BackUpAndRestoreDialogFragmentInjector) generatedComponent();
            BackUpAndRestoreDialogFragment fragment = (BackUpAndRestoreDialogFragment) this;
            injector.inject();
        }
    }

    public Hilt_BackUpAndRestoreDialogFragment() {
        super();
    }

    public Hilt_BackUpAndRestoreDialogFragment(int _id) {
        super(_id);
    }

    @Override
    public final Context getContext() {
        // When the superclass has no context, the result is null unless contextFixDisabled is
        // true. Otherwise the wrapper is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
