/*
 * Base fragment that hooks MidJourFragment into Hilt injection and makes the context and layout
 * inflater it hands out carry the fragment component. Either onAttach overload creates the wrapped
 * context once and then calls inject. inject fetches the component through the lazily created
 * FragmentComponentManager and casts it to MidJourFragmentInjector, with the injected flag
 * limiting that to once per instance. getContext returns the wrapper instead of the raw host
 * context, and the ViewModel factory is wrapped so ViewModels can be injected too.
 */
package com.elvivan.module.common.home.midjour.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.inject2.NestedSupplier;
import app.inject2.Preconditions;
import app.inject2.UncheckedCast;

import me.charity.core.base.fragment.BaseMvpFragment;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.MvpView2;

public abstract class Hilt_MidJourFragment<VB extends ViewBinding, V extends MvpView2, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P> implements NestedSupplier {

    private ContextWrapper contextWrapper;

    /**
     * Builds the wrapper from the host context on the first call only and records the
     * get-context-fix flag at the same time, so both fields are set together.
     */
    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private boolean disableGetContextFix;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    protected void inject() {
        if (!injected) {
            injected = true;
            ((MidJourFragmentInjector) generatedComponent()).inject(UncheckedCast.cast(this));
        }
    }

    @Override
    public final FragmentComponentManager provideNested() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public Context getContext() {
        // Before the first attach, when the flag still defaults to false, this returns null; after
        // detach it returns null unless the fix flag was disabled, in which case the cached
        // wrapper keeps being returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Runs after initContext so that any injected code asking for getContext already sees the
        // wrapper.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper so views inflated for this fragment can reach the
        // fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The wrapper is kept for the instance's lifetime, so re-attaching to a different activity
        // would leave it pointing at the old one; this check fails fast instead.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return provideNested().generatedComponent();
    }
}
