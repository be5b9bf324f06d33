/*
 * Base class for NotificationAndReminderFragment that prepares a context wrapper and injects the
 * fragment once it attaches. Whichever onAttach overload runs first builds the wrapper, has
 * generatedComponent lazily create the component manager, casts the component to the entry point
 * and calls inject. It sets the shared injected flag so the other overload skips injection. The
 * wrapper and component then back getContext, the inflater and the view model factory.
 */
package com.sollatra.todolist.ui.main.NotificationAndReminderFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import fragment.contextfix.FragmentContextFix;

import app.notification.NotificationAndReminderFragmentEntryPoint;

import components.ComponentHolder;

import viewmodels.ViewModelFactories;

public abstract class Hilt_NotificationAndReminderFragment extends Fragment implements ComponentHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean isHiltContext;

  /**
   * The unlocked read in generatedComponent depends on this being volatile.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Starts false for each instance. The first onAttach sets it, and no code clears it.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      NotificationAndReminderFragmentEntryPoint entryPoint = (NotificationAndReminderFragmentEntryPoint) generatedComponent();
      NotificationAndReminderFragment fragment = (NotificationAndReminderFragment) this;
      entryPoint.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper is created for the inflater clone, so inflated views get a fragment-bound
    // context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Stored together with the wrapper, so the pair is decided once per instance.
      isHiltContext = FragmentContextFix.isFragmentContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The inner check ensures only one FragmentComponentManager is ever created, even when
        // threads race past the outer check.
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
    // Compares the activity behind the existing wrapper with the newly attached activity. A
    // mismatch fails with the retained-fragment message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      NotificationAndReminderFragmentEntryPoint entryPoint = (NotificationAndReminderFragmentEntryPoint) generatedComponent();
      NotificationAndReminderFragment fragment = (NotificationAndReminderFragment) this;
      entryPoint.inject();
    }
  }

  public Hilt_NotificationAndReminderFragment() {
  }

  public Hilt_NotificationAndReminderFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The returned factory builds on the superclass default, so plain view models still resolve.
    return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // Returns null only when the host context is null and the flag is false. Otherwise it hands
    // back the wrapper, creating it if needed.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }
}
