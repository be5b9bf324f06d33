/*
 * A dialog fragment base for the time picker that lazily creates a FragmentComponentManager and
 * wraps the fragment's context for component-aware access. On attach it first verifies that the
 * activity matches any existing wrapper, then builds the wrapper, then injects through
 * TimePickerInjector exactly once. The context, the inflater and the default ViewModel factory
 * each read from that wrapper or component. Its state sits in public fields: componentManager,
 * contextWrapper, contextFixDisabled and injected.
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

import pickers.TimePickerInjector;

import viewmodels.ViewModelFactories;

public abstract class Hilt_TimePickerNewFragment extends DialogFragment implements ComponentOwner {
    /**
     * The field is volatile so a thread that passes the first unlocked null check gets a fully
     * published manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check avoids taking the lock after the first creation. The inner check, made
        // under the lock, keeps two threads that both saw null from creating separate managers.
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
        // The wrapper is created once from super.getContext, not from the overriding getContext,
        // which would re-enter this method. contextFixDisabled is read at the same moment and
        // stays fixed afterwards.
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
        // A wrapper left over from an earlier attach must belong to the same activity; a different
        // activity makes the state check fail.
        Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        // Setting injected first means that later attach calls, through either overload, skip
        // injection.
        if (!injected) {
            injected = true;
            TimePickerInjector injector = (TimePickerInjector) generatedComponent();
            TimePickerNewFragment fragment = (TimePickerNewFragment) this;
            injector.injectTimePickerNewFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            TimePickerInjector injector = (TimePickerInjector) generatedComponent();
            TimePickerNewFragment fragment = (TimePickerNewFragment) this;
            injector.injectTimePickerNewFragment();
        }
    }

    public Hilt_TimePickerNewFragment() {
        super();
    }

    /**
     * contentLayoutId is passed unchanged to DialogFragment's int constructor.
     */
    public Hilt_TimePickerNewFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned into the component's context wrapper so that inflated views
        // resolve against this fragment's component.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach, the base context is null and this returns null. That
        // holds unless the fix is disabled, in which case the cached wrapper is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base default factory is handed to ViewModelFactories as the fallback, and the
        // wrapped factory is what ViewModelProvider uses when none is given.
        return ViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

}
