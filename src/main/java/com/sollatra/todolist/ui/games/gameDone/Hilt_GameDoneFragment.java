/*
 * Connects the game-done screen fragment to Hilt. It builds a per-fragment component on first use,
 * exposes a wrapped Context, and injects the subclass once when the fragment attaches. Both
 * onAttach overloads call initContextWrapper before injecting, so the wrapper exists before
 * anything asks for it. getContext, onGetLayoutInflater and the default ViewModel factory all
 * route through Hilt, so lookups and inflated views resolve against this fragment's component.
 */
package com.sollatra.todolist.ui.games.gameDone;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.gamedone.GameDoneFragmentComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_GameDoneFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile so that the unsynchronized null check in generatedComponent sees a manager that
     * another thread has fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean isHiltContext;
    /**
     * Guards injection so it runs at most once per instance, whichever onAttach overload runs
     * first.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller builds the manager under componentLock,
        // and later calls skip the lock entirely.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and isHiltContext is false. In every
        // other case the wrapper is built on demand and returned, even after the base context is
        // gone.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Created once from the base context that is current at first call. Later calls keep
            // this wrapper, which is why onAttach checks the host.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Throws IllegalStateException when an existing wrapper resolves to a different activity
        // than the new host, so a reattached instance stops here instead of keeping the old
        // context.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            // The flag is set before the injector runs, so a reentrant onAttach cannot inject a
            // second time.
            this.injected = true;
            // This cast throws ClassCastException if the component object does not implement the
            // injector interface.
            GameDoneFragmentComponent injector = (GameDoneFragmentComponent) this.generatedComponent();
            GameDoneFragment fragment = (GameDoneFragment) this;
            injector.injectGameDoneFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload skips the host check and only ensures the wrapper exists before the
        // one-time injection.
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            GameDoneFragmentComponent injector = (GameDoneFragmentComponent) this.generatedComponent();
            GameDoneFragment fragment = (GameDoneFragment) this;
            injector.injectGameDoneFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper is made around the inflater on every call, so views inflated for this
        // fragment get a context tied to its component.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public Hilt_GameDoneFragment() {
    }

    public Hilt_GameDoneFragment(int i) {
        // Passes the layout resource id to Fragment, which inflates that layout as the fragment's
        // view.
        super(i);
    }
}
