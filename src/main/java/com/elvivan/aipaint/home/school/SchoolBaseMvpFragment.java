/*
 * Supplies dependency injection to SchoolFragment through a FragmentComponentManager that is
 * created lazily, and wraps the fragment's context and layout inflater in that manager's context
 * wrapper. Either onAttach overload builds the context wrapper once and then calls inject(), which
 * asks the component to inject SchoolFragment and runs at most once per instance. provideNested
 * builds the manager under double-checked locking, and provide returns the component it holds.
 * While the fragment is detached, getContext returns null unless the library flag turns that check
 * off.
 */
package com.elvivan.aipaint.home.school;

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

abstract class SchoolBaseMvpFragment<VB extends ViewBinding, V extends me.charity.core.base.mvp.MvpView2, P extends me.charity.core.base.mvp.BasePresenter<V>> extends BaseMvpFragment<VB, V, P> implements NestedSupplier {

    /**
     * Built from super.getContext() on the first attach or the first non-null getContext call,
     * then kept; onAttach(Activity) compares its activity with the new host.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile, so the unlocked first check in provideNested sees a manager that another thread
     * has fully built.
     */
    private volatile FragmentComponentManager provider;
    private final Object providerLock = new Object();
    /**
     * Read at the moment the wrapper is made and false before that, so it can only become true
     * once componentContext exists.
     */
    private boolean disableGetContextFix;

    /**
     * Set before the inject call so a second onAttach during the same attach, through the other
     * overload, does not inject again.
     */
    private boolean injected = false;

    /**
     * Creates the component context wrapper and reads the getContext fix flag on first use.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The cast to SchoolFragment means this base only works for that subclass; any other subclass
     * fails with ClassCastException at attach.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((SchoolFragmentComponent) provide()).injectSchoolFragment((SchoolFragment) UncheckedCast.cast(this));
        }
    }

    /**
     * The first null check skips the lock once the manager exists; the second one, inside the
     * lock, stops two racing threads from each creating a manager.
     */
    @Override
    public final FragmentComponentManager provideNested() {
        if (provider == null) {
            synchronized (providerLock) {
                if (provider == null) {
                    provider = createComponentManager();
                }
            }
        }
        return provider;
    }

    /**
     * Returns the wrapped context, or null before attach unless the getContext fix is disabled.
     */
    @Override
    public Context getContext() {
        // The base context is null before attach and after detach; with the flag set the code
        // falls through and returns the wrapper made earlier, because the flag can be true only
        // after that wrapper exists.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // The super call comes first so that super.getContext() is non-null when the wrapper is
        // built from it.
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflates this fragment's views with a component-aware context wrapper instead of the
        // plain inflater context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Snapshot taken before ensureComponentContext; it is null on the first attach, so the
        // check only fails when a retained instance reattaches to a different activity.
        ContextWrapper wrapper = componentContext;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureComponentContext();
        inject();
    }

    /**
     * Hook that provideNested calls at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that ViewModels for this fragment go through the library's
        // fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object provide() {
        // inject() casts this component to SchoolFragmentComponent.
        return provideNested().generatedComponent();
    }
}
