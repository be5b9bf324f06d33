/*
 * Base class that a Hilt-injected fragment extends. It builds the fragment's dependency component
 * lazily, wraps the fragment's context so that getContext, inflated views and view model creation
 * all go through that component, and injects the fragment once on attach. Both onAttach overloads
 * share the contextWrapper, contextWrapperNeeded and injected fields, and either one can be the
 * first to create the wrapper and run injection. generatedComponent must be reachable before
 * injection runs, and initContextWrapper must have run before getContext can hand out a wrapper.
 */
package com.sollatra.todolist.premium.ui.premiumFeatureFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import premiumfeature.PremiumFeaturePageFragmentNew_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PremiumFeaturePageFragmentNew extends Fragment implements GeneratedComponentManager {
  /**
   * Volatile so that the unsynchronized first check in generatedComponent sees a manager fully
   * built by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextWrapperNeeded;

  public boolean injected = false;

  public Hilt_PremiumFeaturePageFragmentNew() {
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The framework's onAttach(Context) may itself invoke onAttach(Activity), so this flag keeps
    // injection to a single run per instance.
    if (!injected) {
      injected = true;
      PremiumFeaturePageFragmentNew_GeneratedInjector injector = (PremiumFeaturePageFragmentNew_GeneratedInjector) generatedComponent();
      PremiumFeaturePageFragmentNew fragment = (PremiumFeaturePageFragmentNew) this;
      injector.injectPremiumFeaturePageFragmentNew();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // After detach super.getContext() is null, and unless the get-context fix was recorded as
    // disabled, null is returned instead of the stale wrapper.
    if (super.getContext() == null && !contextWrapperNeeded) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext() because the overridden getContext calls back into this method and
      // would recurse before contextWrapper is set.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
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
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException when a wrapper already exists for a different activity, which
    // happens if the same instance is reattached elsewhere.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper)
         == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      PremiumFeaturePageFragmentNew_GeneratedInjector injector = (PremiumFeaturePageFragmentNew_GeneratedInjector) generatedComponent();
      PremiumFeaturePageFragmentNew fragment = (PremiumFeaturePageFragmentNew) this;
      injector.injectPremiumFeaturePageFragmentNew();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
