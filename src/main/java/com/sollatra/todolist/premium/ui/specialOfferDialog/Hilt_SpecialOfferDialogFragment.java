/*
 * Hilt base class for a dialog fragment. It attaches a fragment-scoped component to the dialog,
 * hands out a context wrapper bound to that component from getContext and the layout inflater,
 * supplies a Hilt-aware default view model factory, and injects once when the dialog is first
 * attached. All lifecycle overrides are final, so subclasses cannot bypass the wrapper or the
 * injection step. contextWrapper and contextWrapperNeeded are set together on the first call to
 * initContextWrapper and are never reset in this class.
 */
package com.sollatra.todolist.premium.ui.specialOfferDialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import specialoffer.SpecialOfferDialogFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SpecialOfferDialogFragment extends DialogFragment implements GeneratedComponentManager {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextWrapperNeeded;

  public boolean injected = false;

  public Hilt_SpecialOfferDialogFragment() {
  }

  /**
   * Forwards a layout resource id so the dialog's content view can be inflated from it.
   */
  public Hilt_SpecialOfferDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Set before injecting and shared with onAttach(Activity), so whichever overload runs first
    // injects and the other skips.
    if (!injected) {
      injected = true;
      SpecialOfferDialogFragment_GeneratedInjector injector = (SpecialOfferDialogFragment_GeneratedInjector) generatedComponent();
      SpecialOfferDialogFragment fragment = (SpecialOfferDialogFragment) this;
      injector.injectSpecialOfferDialogFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Example: with no host and the fix enabled, the flag is false and null is returned; with the
    // fix disabled, the earlier wrapper is returned even after detach.
    if (super.getContext() == null && !contextWrapperNeeded) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Recorded once alongside the wrapper; getContext reads it later, when super.getContext()
      // may already be null.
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
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper)
         == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      SpecialOfferDialogFragment_GeneratedInjector injector = (SpecialOfferDialogFragment_GeneratedInjector) generatedComponent();
      SpecialOfferDialogFragment fragment = (SpecialOfferDialogFragment) this;
      injector.injectSpecialOfferDialogFragment();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles its own view models and receives the default factory from super as
    // the delegate for all others.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
