/*
 * Hilt wiring for an MVP fragment. It lazily creates a FragmentComponentManager, wraps the
 * fragment context and layout inflater with Hilt's context wrapper, and injects dependencies on
 * attach. Both onAttach overloads create the wrapper and then inject, and injectedFlag keeps
 * injection to a single run. inject casts to AiPaintFatherFragment and its component, so any
 * subclass must be that fragment.
 */
package com.elvivan.aipaint.tab_aipaint;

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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import me.charity.core.base.fragment.BaseMvpFragment;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.MvpView2;

abstract class HiltMvpFragment<VB extends ViewBinding, V extends MvpView2, P extends BasePresenter<V>> extends
        BaseMvpFragment<VB, V, P> implements
        NestedSupplier {
    /**
     * Declared volatile so that the double-checked creation in provideNested publishes a fully
     * built manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper contextWrapper;
    private boolean injected;
    private final Object lock = new Object();
    /**
     * Distinct from injected: this flag guards inject(), while injected is read from the
     * context-fix setting and controls getContext.
     */
    private boolean injectedFlag = false;


    // Lazily wraps the base context for this fragment.
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void inject() {
        if (injectedFlag) return;
        injectedFlag = true;
        AiPaintFatherFragmentComponent baseInjector = (AiPaintFatherFragmentComponent) generatedComponent();
        baseInjector.injectFragment((AiPaintFatherFragment) UncheckedCast.cast(this));
    }


    @Override
    public final FragmentComponentManager provideNested() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no base context and the flag is false; otherwise the
        // wrapper is built on demand.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Use FragmentComponentManager.createContextWrapper to correctly wrap the layout inflater and maintain
        // consistency with getContext()
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // An existing context wrapper must belong to the same activity.
        ContextWrapper wrapper = contextWrapper;
        // An earlier wrapper tied to a different activity fails this check, which carries the
        // given message.
        Preconditions.Ilii11ll(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }


    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory, so ViewModels obtained from this
        // fragment are created through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The first use creates the component manager through provideNested.
        return provideNested().generatedComponent();
    }


}
