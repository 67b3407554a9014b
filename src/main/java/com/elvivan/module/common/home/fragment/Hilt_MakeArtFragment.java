/*
 * Base for MakeArtFragment that connects it to a Hilt fragment component. On attach it wraps the
 * host context, creates the component manager on first demand and injects the fragment once.
 * getContext and the layout inflater both hand out the wrapped context, so lookups and inflated
 * views see the fragment's component. The default ViewModel factory is routed through Hilt's
 * fragment factory. inject casts this to MakeArtFragment, so the concrete fragment must be that
 * class.
 */
package com.elvivan.module.common.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.inject2.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.fragment.BaseMvpFragment;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.MvpView2;

abstract class Hilt_MakeArtFragment<VB extends ViewBinding, V extends MvpView2, P extends BasePresenter<V>>
        extends BaseMvpFragment<VB, V, P>
        implements GeneratedComponentManagerHolder {

    /**
     * Set at most once, from the context super.getContext() returns at that moment, and never
     * cleared afterwards.
     */
    private ContextWrapper componentContext;

    /**
     * Guards the one-time creation of componentManager against concurrent callers.
     */
    private final Object componentLock = new Object();

    /**
     * volatile lets the double-checked locking in componentManager publish a fully built manager
     * to other threads.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    /**
     * When true, getContext keeps returning the wrapper even after super.getContext() becomes
     * null.
     */
    private boolean disableGetContextFix;
    /**
     * Makes inject run only once, since both onAttach overloads call it.
     */
    private boolean injected = false;

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a failing inject is not retried on a later
            // attach.
            injected = true;

            final MakeArtFragmentComponent component = (MakeArtFragmentComponent) this.generatedComponent();

            // Throws ClassCastException here if this instance is not a MakeArtFragment.
            MakeArtFragment modifiedFragment = UnsafeCasts.unsafeCast(this);

            component.inject(modifiedFragment);

        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // The unlocked read skips the lock once the manager exists, and the second check inside
        // the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public Context getContext() {
        // Before the first attach disableGetContextFix is still false, so this returns null. After
        // detach it also returns null unless the flag was read as true.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        initComponentContext();
        return componentContext;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // super runs first so that super.getContext() is non-null when the wrapper is built.
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater ret = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater over a wrapper of itself gives views inflated by this fragment the
        // component-aware context.
        return ret.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(ret, this));
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A first attach always passes because the wrapper is still null. A later attach must
        // target the same activity the kept wrapper points at.
        Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    /**
     * componentManager calls this at most once, under componentLock.
     */
    protected
    dagger.hilt.android.internal.managers.FragmentComponentManager
    createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so that ViewModels obtained with the default factory go through
        // Hilt's fragment factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
                .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to componentManager, which creates the manager on first use.
        return componentManager().generatedComponent();
    }

}
