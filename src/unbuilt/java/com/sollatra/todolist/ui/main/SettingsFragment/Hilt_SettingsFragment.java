package com.sollatra.todolist.ui.main.SettingsFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.ads.xl0;

import fragment.contextfix.FragmentContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import settings.SettingsFragment_GeneratedInjector;

import xj.b_2;

/**
 * Base for the settings fragment; it owns the context wrapper and the component used to inject it.
 */
public abstract class Hilt_SettingsFragment extends Fragment implements b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;

    public boolean parentContextReady;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Context k() {
        // Null is returned only when the host context is gone and the flag from
        // ensureContextWrapper is false.
        if (super.k() == null && !parentContextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from the superclass is handed to uj.a_2.b together with this
        // fragment.
        return uj.a_2.b(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built first because c() and injection rely on it.
        ensureContextWrapper();
        // Injection runs once, from whichever attach callback comes first.
        if (!injected) {
            // The flag is set before injecting, so the second attach callback skips injection.
            injected = true;
            SettingsFragment_GeneratedInjector injector = (SettingsFragment_GeneratedInjector) c();
            SettingsFragment fragment = (SettingsFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        e0 = true;
        ViewComponentManager$FragmentContextWrapper wrapper =
                contextWrapper;
        // A wrapper from an earlier attach must resolve to this same activity, otherwise the check
        // fails.
        xl0.a(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SettingsFragment_GeneratedInjector injector = (SettingsFragment_GeneratedInjector) c();
            SettingsFragment fragment = (SettingsFragment) this;
            injector.inject();
        }
    }

    // Inflate views with a context wrapper bound to this fragment.
    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater inflater = super.H(savedInstanceState);
        // Views are inflated through a fragment-bound wrapper around the inflater.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Runs only while contextWrapper is null, so the first host context is kept for the
            // fragment's life.
            Context contextWrapperUnwrapped = super.k();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(contextWrapperUnwrapped, this);
            parentContextReady = FragmentContextFix.isFragmentContextFixDisabled(super.k());
        }
    }

    // The component manager is created lazily with double-checked locking.
    @Override
    public final Object c() {
        // Double-checked creation; volatile is what makes the unlocked read valid.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public Hilt_SettingsFragment() {
        super();
    }

    public Hilt_SettingsFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }
}
