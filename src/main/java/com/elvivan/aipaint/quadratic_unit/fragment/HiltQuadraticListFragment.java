/*
 * Gives a preload list fragment a Hilt fragment component and injects it when the fragment is
 * attached. Either onAttach overload first ensures the wrapped context, then calls inject(), which
 * casts this to QuadraticListFragment and hands it to the component's injector. provideNested
 * builds the component manager lazily under a lock on componentLock, and provide() returns that
 * manager's component. The layout inflater and the default ViewModel factory are also routed
 * through Hilt, so views and ViewModels made here reach the same component.
 */
package com.elvivan.aipaint.quadratic_unit.fragment;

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
import app.injection.QuadraticListFragmentInjector;

import me.charity.core.base.fragment.BasePreloadFragment;

abstract class HiltQuadraticListFragment<VB extends ViewBinding, V extends me.charity.core.base.mvp.MvpView2, P extends me.charity.core.base.mvp.BasePresenter<V>, T> extends BasePreloadFragment<VB, V, P, T> implements NestedSupplier {

    private ContextWrapper componentContext;
    /**
     * Volatile, so the unlocked first read in provideNested sees a fully built manager that
     * another thread stored.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean disableGetContextFix;

    /**
     * Makes a second onAttach call skip injection.
     */
    private boolean injected = false;

    /**
     * Creates the component context wrapper and reads the getContext fix flag on first use.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            // Built from super.getContext(), the host context; calling this class's getContext
            // here would re-enter ensureComponentContext.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Only QuadraticListFragment may extend this, since the instance is cast to it for injection.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((QuadraticListFragmentInjector) provide()).injectQuadraticListFragment((QuadraticListFragment) UncheckedCast.cast(this));
        }
    }

    @Override
    public final FragmentComponentManager provideNested() {
        // The lock is taken only while the manager is still null, so createComponentManager runs
        // at most once and later calls return without synchronizing.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Returns the wrapped context, or null before attach unless the getContext fix is disabled.
     */
    @Override
    public Context getContext() {
        // disableGetContextFix stays false until ensureComponentContext first runs, so any call
        // before attach returns null, as a plain Fragment would.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapped for its component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A fragment re-attached to another activity would keep the old wrapper, whose activity
        // then differs and fails this check.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureComponentContext();
        inject();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object provide() {
        return provideNested().generatedComponent();
    }
}
