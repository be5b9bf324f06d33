/*
 * Abstract base for MainFragment that injects it when it attaches and gives it a fragment-bound
 * context. Each onAttach overload calls ensureContextWrapper and then, guarded by the injected
 * flag, fetches the component through generatedComponent and calls injectMainFragment on its entry
 * point. The wrapper created once is what getContext returns and what the layout inflater is
 * cloned with. The component manager is created lazily under componentLock.
 */
package com.sollatra.todolist.ui.main.MainFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.main.MainFragmentEntryPoint;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MainFragment extends Fragment implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean isHiltContext;

  /**
   * Declared volatile because generatedComponent reads it outside the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards both attach paths. Attaching through onAttach(Context) and then onAttach(Activity) runs
   * injectMainFragment once, not twice.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      // Set before the entry point runs, so any attach that comes later sees injection as done.
      injected = true;
      MainFragmentEntryPoint entryPoint = (MainFragmentEntryPoint) generatedComponent();
      MainFragment fragment = (MainFragment) this;
      entryPoint.injectMainFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries the fragment wrapper, so inflated views resolve their context through this
    // fragment.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The library flag is evaluated on the host context at the moment the wrapper is first
      // created, and it is never recomputed.
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // Only the first caller that finds the field null creates the manager. Later callers skip
      // the lock entirely.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Passes on the first attach, when there is no wrapper yet, or when the wrapper still leads to
    // the same activity. Otherwise it fails.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      MainFragmentEntryPoint entryPoint = (MainFragmentEntryPoint) generatedComponent();
      MainFragment fragment = (MainFragment) this;
      entryPoint.injectMainFragment();
    }
  }

  public Hilt_MainFragment() {
  }

  public Hilt_MainFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The component-aware factory wraps the default one that the superclass provides.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    // Reached when a host context exists, or when the flag is true. The wrapper from the first
    // attach is reused.
    ensureContextWrapper();
    return contextWrapper;
  }
}
