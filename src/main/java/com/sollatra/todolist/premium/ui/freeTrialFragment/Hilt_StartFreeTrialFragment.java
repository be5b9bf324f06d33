/*
 * Hilt base for the free-trial fragment. It lazily builds a context wrapper and a component
 * manager, then runs the generated StartFreeTrialFragment injector once when the fragment first
 * attaches. componentContext is shared by getContext, the layout inflater and initContext, and is
 * reused after it is first created. componentManager is created at most once, guarded by
 * componentLock. View models go through Hilt's fragment factory layered over the default one.
 */
package com.sollatra.todolist.premium.ui.freeTrialFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import freetrial.StartFreeTrialFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_StartFreeTrialFragment extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContext;

    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null while the framework context is null and the fix flag is false, which is
        // always the case before the first attach because only initContext sets the flag.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a new wrapper on every call, so views inflated here resolve
        // through the Hilt-aware context rather than the plain host.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater,
                this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
        // Reattaching is allowed only to the activity the existing wrapper was built for; any
        // other activity makes checkState throw IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // Both onAttach overloads can run during one attach, because the androidx
        // onAttach(Context) calls onAttach(Activity) when an activity hosts the fragment; the flag
        // makes injection happen only once. It is set first, so an exception during injection
        // leaves it true.
        if (!injected) {
            injected = true;
            StartFreeTrialFragment_GeneratedInjector injector = (StartFreeTrialFragment_GeneratedInjector) generatedComponent();
            StartFreeTrialFragment fragment = (StartFreeTrialFragment) this;
            injector.injectStartFreeTrialFragment();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            StartFreeTrialFragment_GeneratedInjector injector = (StartFreeTrialFragment_GeneratedInjector) generatedComponent();
            StartFreeTrialFragment fragment = (StartFreeTrialFragment) this;
            injector.injectStartFreeTrialFragment();
        }
    }

    public final void initContext() {
        // The wrapper and the fix flag are read from the framework context only the first time;
        // after that both stay fixed for the life of the fragment.
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
                    super.getContext(),
                    this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once the manager exists; the second null check inside
        // the lock prevents a duplicate manager when two threads race here.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from Fragment is handed to Hilt's factory rather than replaced
        // outright.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * Lets a subclass name its layout; Fragment inflates that layout as the fragment's view.
     */
    public Hilt_StartFreeTrialFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public Hilt_StartFreeTrialFragment() {
        super();
    }
}
