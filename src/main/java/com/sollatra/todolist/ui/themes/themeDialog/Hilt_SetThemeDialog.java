/*
 * Hilt-style base for the set-theme dialog, a DialogFragment that is injected when it attaches.
 * Attach builds a context wrapper bound to the dialog fragment, creates the component lazily
 * through generatedComponent and calls the injector once, tracked by the injected flag. The
 * wrapper backs getContext, and a wrapper built the same way backs the cloned inflater, so the
 * dialog's views are inflated in a context tied to this fragment.
 */
package com.sollatra.todolist.ui.themes.themeDialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import component.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import fragment.contextfix.FragmentContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import theme.SetThemeDialogInjector;

public abstract class Hilt_SetThemeDialog extends DialogFragment implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Taken from the base context along with the wrapper; if set, getContext skips its null return
   * on detach.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  /**
   * Shared monitor for building componentManager at most once across threads.
   */
  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  @CallSuper
  public final void onAttach(@NonNull Context context) {
    // For an activity host, the androidx super call dispatches to onAttach(Activity) below, which
    // already does the wrapper and injection work; the checks here then find both done.
    super.onAttach(context);
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      SetThemeDialogInjector injector = (SetThemeDialogInjector) generatedComponent();
      // fails fast if this is not a SetThemeDialog
      SetThemeDialog dialog = (SetThemeDialog) this;
      injector.injectSetThemeDialog();
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // DialogFragment's own inflater is cloned so the dialog layout inflates in a context tied to
    // this fragment.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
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
    // The volatile field ensures this read sees the manager assigned inside the block.
    return componentManager.generatedComponent();
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // A null base context means the dialog is detached; null is returned unless
    // disableGetContextFix is set.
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

  @CallSuper
  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Fails when the existing wrapper belongs to another activity, since the dialog fragment must
    // not carry one across activities.
    Preconditions.checkState(contextWrapper == null
                    || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      SetThemeDialogInjector injector = (SetThemeDialogInjector) generatedComponent();
      // fails fast if this is not a SetThemeDialog
      SetThemeDialog dialog = (SetThemeDialog) this;
      injector.injectSetThemeDialog();
    }
  }

  public Hilt_SetThemeDialog() {
    super();
  }

  public Hilt_SetThemeDialog(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }
}
