/*
 * Abstract MVP fragment base that adds Hilt injection and a Hilt context wrapper. Either onAttach
 * overload builds the wrapper with initializeContext and then calls injectOnce, which casts the
 * lazily built component to QuadraticFragmentInjector and injects the fragment a single time.
 * getContext and onGetLayoutInflater hand out contexts wrapped for this fragment, and the default
 * ViewModel factory is wrapped by Hilt's fragment factory.
 */
package com.elvivan.aipaint.quadratic_unit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import internal.GeneratedComponentManagerHolder;
import app.inject2.Preconditions;
import internal.UnsafeCasts;

import me.charity.core.base.fragment.BaseMvpFragment;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.MvpView2;

abstract class BaseHiltFragment<VB extends ViewBinding, V extends MvpView2, P extends BasePresenter<V>>
        extends BaseMvpFragment<VB, V, P>
        implements GeneratedComponentManagerHolder {

    /**
     * Built once under componentLock; volatile makes it visible to threads that skip the lock.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private boolean injected = false;
    /**
     * Context wrapper created by the fragment component manager.
     */
    private ContextWrapper contextWrapper;

    /**
     * Read from FragmentGetContextFix when the wrapper is first built; when true, getContext
     * returns the wrapper even if the base context is null.
     */
    private boolean disableGetContextFix;

    @Override
    public Context getContext() {
        // With the flag false, a null base context, as before attach, yields null rather than a
        // wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both attach overloads run these two steps; the null check in initializeContext and the
        // injected flag turn a second pass into a no-op.
        initializeContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the inflater's settings but swaps in a wrapper built for this fragment,
        // used by every view it inflates.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @SuppressWarnings({"deprecation", "MissingSuperCall", "StatementWithEmptyBody"})
    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to a different activity fails this check, because contextWrapper would
        // still point at the first one.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");

        initializeContext();
        injectOnce();
    }

    /**
     * The flag is set before injecting, so repeated attach calls inject once; the component must
     * implement QuadraticFragmentInjector.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((QuadraticFragmentInjector) generatedComponent())
                    .injectFragment(
                            UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Make sure {@link #contextWrapper} is initialized on fragment attachment.
     */
    private void initializeContext() {
        if (contextWrapper == null) {
            // Both values come from super.getContext(), bypassing this class's override; nothing
            // here resets the wrapper once built.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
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
        return componentManager().generatedComponent();
    }
}
