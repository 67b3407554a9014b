/*
 * Adds Hilt-style injection to an MVP binding fragment: on attach it builds a component context
 * wrapper and injects the fragment through GalleryFragmentInjector, guarded so injection happens
 * once. The FragmentComponentManager is created on first need under a lock and supplies the
 * generated component used for injection. getContext, the layout inflater and the default
 * ViewModel factory are all routed through that component, so views and ViewModels created by the
 * fragment can reach its bindings rather than only the bare activity.
 */
package com.elvivan.aipaint.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.inject2.NestedSupplier;
import app.inject2.Preconditions;
import app.inject2.UncheckedCast;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

import me.charity.core.base.fragment.BaseMvpFragment;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.MvpView2;

abstract class HiltMvpFragment<VB extends ViewBinding, V extends MvpView2, P extends BasePresenter<V>>
        extends BaseMvpFragment<VB, V, P> implements NestedSupplier {

    /**
     * Created once by initContext and then kept; onAttach(Activity) compares the activity behind
     * it with the newly attached one.
     */
    private ContextWrapper contextWrapper;
    /**
     * Holds the getContext fix flag read in initContext; getContext returns null only when the
     * base context is null and this is false.
     */
    private boolean injected;

    // Creates the component context wrapper once and reads the getContext fix flag.
    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void inject() {
        // Both onAttach overloads call inject, and this flag keeps the injector call to one.
        if (!fragmentInjected) {
            fragmentInjected = true;
            ((GalleryFragmentInjector) generatedComponent()).injectFragment((GalleryFragment) UncheckedCast.cast(this));
        }
    }

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();


    private boolean fragmentInjected = false;

    @Override
    public final FragmentComponentManager provideNested() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops two threads from creating separate managers.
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
        // With no base context, as before attach or after detach, and the flag false, null is
        // returned instead of a wrapper.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a component context so views inflated for this fragment can
        // reach its component.
        return localInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A first attach passes because the wrapper is still null; a later attach fails if the
        // wrapper was made for a different activity.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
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
    public final Object generatedComponent() {
        return provideNested().generatedComponent();
    }
}
