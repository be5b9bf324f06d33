/*
 * Hilt-style base for the theme selection detail fragment. On attach it wraps the base context
 * once, creates the fragment component on first use and asks the injector to inject, guarded by a
 * flag that is never reset. The wrapper is what getContext returns, and the cloned layout inflater
 * carries a wrapper built the same way, so code reached through either sees a context tied to this
 * fragment. The framework's default view model factory is handed to Hilt's fragment factories.
 */
package com.sollatra.todolist.ui.themes.ThemeSelectionDetailFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import component.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import fragment.contextfix.FragmentContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import themeselection.ThemeSelectionDetailFragmentInjector;

public abstract class Hilt_ThemeSelectionDetailFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Null until the first attach or getContext call that reaches initializeContextWrapper.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * When true, getContext keeps returning the wrapper after the base context is gone.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  /**
   * Lock for the one-time creation of componentManager; final so every thread synchronizes on the
   * same object.
   */
  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  @CallSuper
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      ThemeSelectionDetailFragmentInjector injector = (ThemeSelectionDetailFragmentInjector) generatedComponent();
      // fails fast if this is not a ThemeSelectionDetailFragment
      ThemeSelectionDetailFragment fragment = (ThemeSelectionDetailFragment) this;
      injector.injectThemeSelectionDetailFragment();
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the framework default passed in here.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // Checks the unwrapped context, so while disableGetContextFix is false the wrapper is never
    // built from a detached fragment.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  public final void initializeContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner one stops two threads from each building one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @CallSuper
  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // checkState fails with this message when a wrapper exists but its activity differs from the
    // one now attaching.
    Preconditions.checkState(contextWrapper == null
                    || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      ThemeSelectionDetailFragmentInjector injector = (ThemeSelectionDetailFragmentInjector) generatedComponent();
      // fails fast if this is not a ThemeSelectionDetailFragment
      ThemeSelectionDetailFragment fragment = (ThemeSelectionDetailFragment) this;
      injector.injectThemeSelectionDetailFragment();
    }
  }

  public Hilt_ThemeSelectionDetailFragment() {
    super();
  }

  public Hilt_ThemeSelectionDetailFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }
}
