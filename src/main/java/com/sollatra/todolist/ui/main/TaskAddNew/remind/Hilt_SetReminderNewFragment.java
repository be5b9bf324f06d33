/*
 * A dialog fragment base for setting reminders that builds its FragmentComponentManager lazily and
 * wraps the fragment's context for the component. On attach the code checks that the activity has
 * not changed, creates the wrapper, and then casts the component to
 * SetReminderNewFragment_GeneratedInjector and injects once. getContext, the inflater and the
 * default ViewModel factory all depend on the wrapper or the component. The public fields
 * componentManager, contextWrapper, contextFixDisabled and injected hold the state that these
 * steps share.
 */
package com.sollatra.todolist.ui.main.TaskAddNew.remind;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import components.ComponentOwner;

import fragment.contextfix.FragmentContextFix;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import reminder.SetReminderNewFragment_GeneratedInjector;

import viewmodels.ViewModelFactories;

public abstract class Hilt_SetReminderNewFragment extends DialogFragment implements ComponentOwner {

    /**
     * The field is volatile so that a manager assigned under the lock becomes visible to the
     * unlocked null check.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: there is no lock cost after creation, and the inner check stops
        // two threads that raced past the outer check from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper()
    {
        // The wrapper is created only on the first call, from super.getContext, because this
        // class's getContext calls back into this method. contextFixDisabled is read at the same
        // time and is not updated later.
        if(contextWrapper == null)
        {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context,this);
            contextFixDisabled = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
        }
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixDisabled;

    @Override
    public final void onAttach(Activity activity) {
        // Marks the callback as handled instead of calling the base implementation
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // If a wrapper exists from an earlier attach, the attaching activity must be the same one,
        // or the state check fails.
        Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set before the inject call, so repeated attaches and the second onAttach
        // overload do not inject again.
        if (!injected) {
            injected = true;
            SetReminderNewFragment_GeneratedInjector injector = (SetReminderNewFragment_GeneratedInjector) generatedComponent();
            SetReminderNewFragment fragment = (SetReminderNewFragment) this;
            injector.injectSetReminderNewFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            SetReminderNewFragment_GeneratedInjector injector = (SetReminderNewFragment_GeneratedInjector) generatedComponent();
            SetReminderNewFragment fragment = (SetReminderNewFragment) this;
            injector.injectSetReminderNewFragment();
        }
    }

    public Hilt_SetReminderNewFragment() { super();}
    /**
     * contentLayoutId is passed directly to DialogFragment's int constructor.
     */
    public Hilt_SetReminderNewFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned into a context wrapper so that inflated views get this fragment's
        // component context.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // This returns null when the base fragment has no context, unless the fix is disabled;
        // then the cached wrapper is returned, which can outlive a detach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The wrapped factory serves every ViewModelProvider created without an explicit factory,
        // and it falls back to the base default factory.
        return ViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
