package com.sollatra.todolist.ui.dialogs.UserPermissionDialogFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import userpermission.UserPermissionFragmentInjector;

import fragment.contextfix.FragmentContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class that adds Hilt injection to a dialog fragment. Either onAttach overload creates the
 * fragment-bound context wrapper and injects on the first attach, using a component from a
 * FragmentComponentManager built at most once under componentLock. The same wrapper is then
 * returned by getContext and used to clone the layout inflater. The default ViewModel factory goes
 * through Hilt's fragment factory, with the superclass factory as its fallback.
 */
public abstract class Hilt_UserPermissionFragment extends DialogFragment implements GeneratedComponentManager {
    /**
     * Volatile, since it is read outside the lock before the locked second check.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection across both onAttach overloads and any later reattach of this instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            UserPermissionFragmentInjector injector = (UserPermissionFragmentInjector) generatedComponent();
            // Throws ClassCastException unless the instance is a UserPermissionFragment.
            UserPermissionFragment fragment = (UserPermissionFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflaterCopy = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper bound to this fragment through the cloned inflater.
        return inflaterCopy.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflaterCopy, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The locked second check keeps a concurrent caller from creating a second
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
            // Read only while building the first wrapper, then kept for getContext.
            contextFixDisabled = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
        }
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextFixDisabled;
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // If a wrapper already exists, it must resolve to the activity now attaching; otherwise
        // checkState throws with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            UserPermissionFragmentInjector injector = (UserPermissionFragmentInjector) generatedComponent();
            UserPermissionFragment fragment = (UserPermissionFragment) this;
            injector.inject();
        }
    }

    public Hilt_UserPermissionFragment() {
        super();
    }

    public Hilt_UserPermissionFragment(int _id) {
        // The layout resource id goes unchanged to the superclass constructor.
        super(_id);
    }

    @Override
    public final Context getContext() {
        // A detached fragment returns null here, unless contextFixDisabled is true.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered over the superclass default factory, which serves as
        // its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
