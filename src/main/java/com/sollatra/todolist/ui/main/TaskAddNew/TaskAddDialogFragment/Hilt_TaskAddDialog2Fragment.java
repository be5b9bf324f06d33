/*
 * A bottom-sheet dialog base that gives each instance a lazily built FragmentComponentManager and
 * a context wrapper made from the base fragment's context. The attach path checks that the host
 * activity has not changed, creates the wrapper, and then injects once through
 * TaskAddDialog2Injector. getContext returns the wrapper, the inflater is cloned into a wrapper
 * context, and the default ViewModel factory is wrapped by ViewModelFactories. Only the
 * no-argument constructor exists, supplied implicitly.
 */
package com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import callbacks.TaskAddDialog2Injector;

import components.ComponentOwner;

import fragment.contextfix.FragmentContextFix;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import viewmodels.ViewModelFactories;

public abstract class Hilt_TaskAddDialog2Fragment extends BottomSheetDialogFragment implements ComponentOwner {
    /**
     * Marking the field volatile lets the unsynchronized read in generatedComponent see a manager
     * published by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: after the first call no lock is taken, and the check under the
        // lock prevents two managers from being created.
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
        // The wrapper is built lazily and only once, from super.getContext so that the overriding
        // getContext is not re-entered. contextFixDisabled is captured alongside it.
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
        // A reattach is accepted only when it reuses the same activity as the cached wrapper; any
        // other activity fails this check.
        Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        // injected is flipped before the inject call, so the two onAttach overloads and any
        // reattach together inject only once.
        if (!injected) {
            injected = true;
            TaskAddDialog2Injector injector = (TaskAddDialog2Injector) generatedComponent();
            TaskAddDialog2Fragment fragment = (TaskAddDialog2Fragment) this;
            injector.injectTaskAddDialog2Fragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            TaskAddDialog2Injector injector = (TaskAddDialog2Injector) generatedComponent();
            TaskAddDialog2Fragment fragment = (TaskAddDialog2Fragment) this;
            injector.injectTaskAddDialog2Fragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through the wrapper context lets views in the bottom sheet reach the
        // fragment's component.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // This returns null while the base fragment has no context, unless the fix is disabled. In
        // that case the stored wrapper is returned even when the fragment is detached.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels requested without a factory are created through ViewModelFactories, with the
        // base default factory as its fallback.
        return ViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
