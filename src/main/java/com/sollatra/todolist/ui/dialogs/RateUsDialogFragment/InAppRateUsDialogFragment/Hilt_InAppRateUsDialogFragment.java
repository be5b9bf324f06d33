package com.sollatra.todolist.ui.dialogs.RateUsDialogFragment.InAppRateUsDialogFragment;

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

import app.rateus.InAppRateUsDialogFragmentInjector;

import fragment.contextfix.FragmentContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class that adds Hilt injection to a bottom-sheet dialog fragment. On attach it creates a
 * context wrapper tied to this fragment, then on the first attach asks the lazily created
 * component manager for its component and calls inject. The wrapper is then what getContext
 * returns and what the layout inflater is cloned with. ViewModels obtained through the default
 * factory go through Hilt's fragment factory.
 */
public abstract class Hilt_InAppRateUsDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Assigned once under componentLock; volatile makes the unlocked first read see that
     * assignment.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * The flag flips before inject is called, so a second attach of the same instance does not
     * repeat injection.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            InAppRateUsDialogFragmentInjector injector = (InAppRateUsDialogFragmentInjector) generatedComponent();
            // Throws ClassCastException unless the runtime type is InAppRateUsDialogFragment.
            InAppRateUsDialogFragment fragment = (InAppRateUsDialogFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflaterCopy = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper bound to this fragment, so inflated views see that
        // wrapper as their context.
        return inflaterCopy.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflaterCopy, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Re-checked under the lock, so concurrent first calls still produce only one
                // manager.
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
            // Captured together with the wrapper and later consulted by getContext when the
            // superclass context is null.
            contextFixDisabled = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
        }
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextFixDisabled;
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Attaching the same instance to a second activity fails this check with the message
        // below.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            InAppRateUsDialogFragmentInjector injector = (InAppRateUsDialogFragmentInjector) generatedComponent();
            InAppRateUsDialogFragment fragment = (InAppRateUsDialogFragment) this;
            injector.inject();
        }
    }

    public Hilt_InAppRateUsDialogFragment() {
        super();
    }

    public Hilt_InAppRateUsDialogFragment(int _id) {
        // Passes the layout resource id straight to the superclass constructor.
        super(_id);
    }

    @Override
    public final Context getContext() {
        // Null is returned while detached, unless contextFixDisabled was found true.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is the fallback beneath Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
