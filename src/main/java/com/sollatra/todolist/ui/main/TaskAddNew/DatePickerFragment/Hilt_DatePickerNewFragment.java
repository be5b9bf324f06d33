/*
 * A dialog fragment base that ties each instance to a lazily built FragmentComponentManager and to
 * a wrapped context. When the fragment attaches, the code first checks that the host activity has
 * not changed, then builds the context wrapper, then casts the component to DatePickerInjector and
 * calls its inject method once. getContext, the layout inflater and the default ViewModel factory
 * all go through that wrapper or component. The four public fields hold state shared across these
 * calls: componentManager, contextWrapper, contextFixDisabled and injected.
 */
package com.sollatra.todolist.ui.main.TaskAddNew.DatePickerFragment;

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

import pickers.DatePickerInjector;

import viewmodels.ViewModelFactories;

public abstract class Hilt_DatePickerNewFragment extends DialogFragment implements ComponentOwner {

    /**
     * The field is volatile so that the unlocked null check in generatedComponent sees a fully
     * built manager once another thread has set it.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once a manager exists. The inner
        // check stops two threads that both saw null from each creating a manager.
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
        // The wrapper is built only once and is kept across later calls. It reads the base
        // fragment's context through super.getContext; the overriding getContext would call back
        // into this method. contextFixDisabled is set in the same step, so both fields are filled
        // together.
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
        // If a wrapper already exists, the activity it belongs to must be the one now attaching.
        // Otherwise the check fails with the message below, because the cached wrapper would still
        // point at the old host.
        Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set before injecting, so a repeated attach, or a call through either
        // onAttach overload, injects at most once.
        if (!injected) {
            injected = true;
            DatePickerInjector injector = (DatePickerInjector) generatedComponent();
            DatePickerNewFragment fragment = (DatePickerNewFragment) this;
            injector.injectDatePickerNewFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            DatePickerInjector injector = (DatePickerInjector) generatedComponent();
            DatePickerNewFragment fragment = (DatePickerNewFragment) this;
            injector.injectDatePickerNewFragment();
        }
    }

    public Hilt_DatePickerNewFragment() {
        super();
    }

    /**
     * contentLayoutId goes straight to DialogFragment's int constructor.
     */
    public Hilt_DatePickerNewFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the wrapper context means that views inflated for this
        // fragment see the fragment's component context instead of the bare activity.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // While the base fragment has no context, this returns null. When the fix is disabled, it
        // returns the cached wrapper instead, and that wrapper can outlive a detach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Any ViewModelProvider built without an explicit factory goes through ViewModelFactories,
        // which receives the base default factory as its fallback.
        return ViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
