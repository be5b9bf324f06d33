/*
 * A bottom-sheet dialog base that creates its FragmentComponentManager on first request and wraps
 * the fragment's context for component lookups. Attaching runs super, checks that the activity
 * matches any earlier wrapper, builds the wrapper, and then injects through TaskAddDialogInjector
 * a single time, guarded by the injected flag. The wrapper then backs getContext and the inflater,
 * while the component backs the default ViewModel factory. componentManager, contextWrapper,
 * contextFixDisabled and injected are the state all these methods share.
 */
package com.sollatra.todolist.ui.main.TaskAddNew.TaskAddDialogFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import callbacks.TaskAddDialogInjector;

import components.ComponentOwner;

import fragment.contextfix.FragmentContextFix;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import viewmodels.ViewModelFactories;

public abstract class Hilt_TaskAddDialogFragment extends BottomSheetDialogFragment implements ComponentOwner {
    /**
     * contentLayoutId is forwarded to BottomSheetDialogFragment's int constructor.
     */
    public Hilt_TaskAddDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public Hilt_TaskAddDialogFragment() { super();}
    /**
     * The field is volatile so that the lock-free first check in generatedComponent reads a
     * completely built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first check skips locking once the manager exists. The second check, made under
        // componentManagerLock, keeps concurrent first callers from building two managers.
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
        // The wrapper is built once and then reused. It uses super.getContext to avoid recursing
        // through this class's getContext, and contextFixDisabled is fixed at the same time.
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
        // If a wrapper is already cached, attaching to a different activity fails this state
        // check, since the wrapper is bound to the earlier host.
        Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        // Because the flag is set before injecting, any later onAttach call, through either
        // overload, leaves injection alone.
        if (!injected) {
            injected = true;
            TaskAddDialogInjector injector = (TaskAddDialogInjector) generatedComponent();
            TaskAddDialogFragment fragment = (TaskAddDialogFragment) this;
            injector.injectTaskAddDialogFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            TaskAddDialogInjector injector = (TaskAddDialogInjector) generatedComponent();
            TaskAddDialogFragment fragment = (TaskAddDialogFragment) this;
            injector.injectTaskAddDialogFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses the wrapper context, so views inflated here resolve through
        // this fragment's component.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // A null base context yields null unless the fix is disabled; in that case the cached
        // wrapper is still returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base default factory becomes the fallback inside ViewModelFactories' fragment
        // factory.
        return ViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
