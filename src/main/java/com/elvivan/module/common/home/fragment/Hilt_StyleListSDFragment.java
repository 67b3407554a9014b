/*
 * Base for StyleListSDFragment that attaches it to a Hilt fragment component. Attaching wraps the
 * host context, builds the component manager lazily and injects the fragment a single time. The
 * wrapped context is what getContext and the layout inflater return, so views and lookups created
 * here resolve against the fragment's component. The default ViewModel factory is passed through
 * Hilt's fragment factory. inject casts this to StyleListSDFragment, so the concrete fragment must
 * be of that type.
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

public abstract class Hilt_StyleListSDFragment<VB extends ViewBinding, V extends MvpView2, P extends BasePresenter<V>>
        extends BaseMvpFragment<VB, V, P>
        implements GeneratedComponentManagerHolder {

    /**
     * Assigned at most once, from whatever super.getContext() returns then, and never reset.
     */
    private ContextWrapper componentContext;

    /**
     * Serialises the single creation of componentManager when several threads call at once.
     */
    private final Object componentLock = new Object();

    /**
     * Marked volatile so that double-checked locking in componentManager hands other threads a
     * completely constructed manager.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    /**
     * If true, getContext goes on returning the wrapper after super.getContext() has turned null.
     */
    private boolean disableGetContextFix;
    /**
     * Ensures inject does its work once, because both onAttach overloads invoke it.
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
            // Setting the flag before injecting means a failed inject is never attempted again on
            // a later attach.
            injected = true;

            final StyleListSDFragmentComponent component = (StyleListSDFragmentComponent) this.generatedComponent();

            // A ClassCastException is thrown here if this instance is not a StyleListSDFragment.
            StyleListSDFragment modifiedFragment = UnsafeCasts.unsafeCast(this);

            component.inject(modifiedFragment);

        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // The first null check avoids locking once the manager exists, and the repeat check under
        // the lock prevents two threads from each building one.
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
        // Yields null before the first attach, since disableGetContextFix is still false then.
        // After detach it yields null too, unless the flag was read as true.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        initComponentContext();
        return componentContext;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // Calling super first makes super.getContext() non-null by the time the wrapper is
        // created.
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater ret = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater is cloned over a wrapper of the original, so views inflated by
        // this fragment carry the component-aware context.
        return ret.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(ret, this));
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // The first attach passes because the wrapper is null. Any later attach has to be to the
        // same activity the stored wrapper refers to.
        Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    /**
     * Called at most once, from componentManager while holding componentLock.
     */
    protected
    dagger.hilt.android.internal.managers.FragmentComponentManager
    createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the base factory through Hilt's fragment factory for ViewModels created with the
        // default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
                .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager, which builds the manager the first time it is needed.
        return componentManager().generatedComponent();
    }

}
