package com.sollatra.todolist.ui.main.TaskAddNew;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.ads.xl0;

import fragment.contextfix.FragmentContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import taskaddnew.AttachFileFragment_GeneratedInjector;

import xj.b_2;

/**
 * Dialog variant of the base; it owns the context wrapper and the component used for injection.
 */
public abstract class Hilt_AttachFileFragment extends DialogFragment implements b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;

    public boolean parentContextReady;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Context k() {
        // Null is returned only when super.k() is null and the flag from ensureContextWrapper is
        // false.
        if (super.k() == null && !parentContextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is wrapped by uj.a_2.b.
        return uj.a_2.b(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before c() so injection sees it.
        ensureContextWrapper();
        // Injection runs once, from whichever attach callback comes first.
        if (!injected) {
            injected = true;
            AttachFileFragment_GeneratedInjector injector = (AttachFileFragment_GeneratedInjector) c();
            AttachFileFragment fragment = (AttachFileFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        e0 = true;
        ViewComponentManager$FragmentContextWrapper wrapper =
                contextWrapper;
        // A second attach must come from the activity the existing wrapper resolves to.
        xl0.a(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            AttachFileFragment_GeneratedInjector injector = (AttachFileFragment_GeneratedInjector) c();
            AttachFileFragment fragment = (AttachFileFragment) this;
            injector.inject();
        }
    }

    // Inflate views with a context wrapper bound to this fragment.
    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater inflater = super.H(savedInstanceState);
        // The dialog's views inflate through a fragment-bound wrapper.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Created once; later host contexts do not replace the wrapper.
            Context contextWrapperUnwrapped = super.k();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(contextWrapperUnwrapped, this);
            parentContextReady = FragmentContextFix.isFragmentContextFixDisabled(super.k());
        }
    }

    // The component manager is created lazily with double-checked locking.
    @Override
    public final Object c() {
        // Double-checked creation relies on the volatile field.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public Hilt_AttachFileFragment() {
        super();
    }

    public Hilt_AttachFileFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }
}
