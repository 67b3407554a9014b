/*
 * Gives the home father fragment Hilt injection on top of the MVP base fragment.
 * HomeFatherFragmentComponent injects members into the instance cast as HomeFatherFragment.
 * onAttach builds a context wrapper around the host context, then injects exactly once.
 * getContext, inflation and default ViewModel creation are all routed through the same component.
 * The FragmentComponentManager is built lazily under a lock and published through a volatile
 * field, so every caller of generatedComponent gets one shared manager.
 */
package com.elvivan.aipaint.home;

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

import app.inject2.NestedSupplier;
import app.inject2.Preconditions;
import app.inject2.UncheckedCast;

import me.charity.core.base.fragment.BaseMvpFragment;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.MvpView2;

abstract class HomeFatherBaseFragment<VB extends ViewBinding, V extends MvpView2, P extends BasePresenter<V>> extends BaseMvpFragment<VB,V,P> implements NestedSupplier {
    private ContextWrapper componentContext;
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;
    /**
     * Whether getContext() keeps returning the component context even when the fragment
     * itself has no context.
     */
    private boolean contextInjected;
    /**
     * Whether this fragment has injected its members.
     */
    private boolean injected = false;

    // Lazy in case getContext is called before onAttach.
    private void ensureComponentContext() {
        if (componentContext == null) {
            // The wrapper is built once, from whatever context the fragment has at that moment.
            // Later calls reuse it, even after detach.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects this fragment's members only once.
    protected void injectIfNeeded() {
        if (!injected) {
            // The field is marked first, so a repeated call from the other onAttach overload finds
            // it set and skips injection.
            injected = true;
            ((HomeFatherFragmentComponent) generatedComponent())
                    .inject(UncheckedCast.<HomeFatherFragment>cast(this));
        }
    }

    /**
     * Lazily creates the component manager, guarded by double-checked locking.
     */
    @Override
    public final FragmentComponentManager provideNested() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The field is tested again under the lock because another thread may have set it
                // after the first check.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment is detached and the fix flag was false. With the
        // flag true, the old wrapper keeps being returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    /** Callback before onCreate for injection. */
    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    /** Callback before onCreate for injection. */
    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Re-attaching to a different activity is rejected.
        ContextWrapper wrapper = componentContext;
        // The check fails when the wrapper's activity differs from the new one, which keeps a
        // re-attached fragment from pairing its component with the wrong host. On first attach the
        // wrapper is null and the check passes.
        Preconditions.checkArgument(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");

        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here receive a context that carries the fragment component.
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory becomes the delegate behind the Hilt fragment factory.
        return DefaultViewModelFactories.getFragmentFactory( this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The first call here makes provideNested create the manager.
        return provideNested().generatedComponent();
    }
}
