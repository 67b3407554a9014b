/*
 * Base fragment that connects StyleListFragment to Hilt injection and routes its context and
 * layout inflater through the fragment component. Each onAttach overload first sets up the wrapped
 * context and then calls inject. inject reads the component from a FragmentComponentManager built
 * once on demand and casts it to StyleListFragmentInjector; the injected flag prevents a second
 * injection. getContext hands out the wrapper rather than the host context, and the default
 * ViewModel factory is wrapped for injected ViewModels.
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

public abstract class Hilt_StyleListFragment<VB extends ViewBinding, V extends MvpView2, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P> implements NestedSupplier {

    private ContextWrapper contextWrapper;

    /**
     * Only the first call does any work; the wrapper and the fix flag are both taken from the host
     * context as it is at that moment.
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

    /**
     * Flipped before injecting, so the second onAttach overload, which the framework may call
     * alongside the first, does not inject twice.
     */
    private boolean injected = false;

    protected void inject() {
        if (!injected) {
            injected = true;
            ((StyleListFragmentInjector) generatedComponent()).inject(UncheckedCast.cast(this));
        }
    }

    @Override
    public final FragmentComponentManager provideNested() {
        // The volatile field plus the re-check under the lock make sure concurrent callers all see
        // the one manager instance.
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
        // Returns null while no host context exists, except when the fix flag is disabled, where
        // an already built wrapper is still returned after detach.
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
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets views created through it look up the fragment
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Fails if this instance is attached again to an activity other than the one its cached
        // wrapper was built from.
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
