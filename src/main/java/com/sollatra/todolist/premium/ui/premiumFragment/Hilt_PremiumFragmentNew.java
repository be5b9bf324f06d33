/*
 * Hilt base class for a fragment. It lazily creates the fragment's component, routes getContext,
 * layout inflation and the default view model factory through a fragment-bound context wrapper,
 * and injects the fragment on first attach. Unlike the other overrides, onAttach(Context) is not
 * final, so a subclass may override it but must call super to keep the wrapper and the injection
 * in place. The two constructors only forward to the matching Fragment constructor, and the second
 * passes a layout resource id for the fragment's view.
 */
package com.sollatra.todolist.premium.ui.premiumFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.premium.ui.PremiumFragmentNewInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_PremiumFragmentNew extends Fragment implements GeneratedComponentManager {
  /**
   * Lazily created manager of the fragment's component.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * The object used to synchronize component creation.
   */
  public final Object componentLock = new Object();

  /**
   * A context wrapper for the component manager and Fragment.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Whether the context wrapper is needed or not.
   */
  public boolean contextWrapperNeeded;

  /**
   * Whether the Fragment has been injected or not.
   */
  public boolean injected = false;

  public Hilt_PremiumFragmentNew() {
    super();
  }

  public Hilt_PremiumFragmentNew(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Checked because Fragment.onAttach(Context) can first call onAttach(Activity), which would
    // already have injected.
    if (!injected) {
      injected = true;
      PremiumFragmentNewInjector injector = ((PremiumFragmentNewInjector) this.generatedComponent());
      PremiumFragmentNew fragment = (PremiumFragmentNew) this;
      injector.injectPremiumFragmentNew();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the returned inflater get a FragmentContextWrapper tied to this fragment
    // rather than the host's plain context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Returns null only when there is no host context and the recorded flag did not ask to keep
    // the wrapper; otherwise the single wrapper is created if needed and reused.
    if (super.getContext() == null && !contextWrapperNeeded) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: only the first caller builds the manager under componentLock, and
    // later calls skip the lock.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Deprecated
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Reattaching to a different activity than the one the wrapper was built for fails here.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      PremiumFragmentNewInjector injector = ((PremiumFragmentNewInjector) this.generatedComponent());
      PremiumFragmentNew fragment = (PremiumFragmentNew) this;
      injector.injectPremiumFragmentNew();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
