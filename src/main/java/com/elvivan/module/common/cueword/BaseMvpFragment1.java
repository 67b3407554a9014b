/*
 * Base fragment that injects dependencies into CueWordMJFragment through Hilt's
 * FragmentComponentManager. Either onAttach overload first wraps the host context, then asks the
 * lazily built component for its injector and passes this fragment cast to CueWordMJFragment, at
 * most once per instance. getContext and onGetLayoutInflater hand out contexts wrapped by the same
 * manager, so views and lookups reach the fragment component. The default ViewModel factory comes
 * from Hilt's fragment factory, chained onto the superclass factory.
 */
package com.elvivan.module.common.cueword;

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

abstract class BaseMvpFragment1<
        VB extends ViewBinding, V extends MvpView2, P extends BasePresenter<V>>
        extends BaseMvpFragment<VB, V, P>
        implements NestedSupplier {
    /**
     * Set from FragmentGetContextFix for the first context seen; while false, getContext returns
     * null once the superclass context is gone instead of the cached wrapper.
     */
    private boolean getContextFixEnabled;

    /**
     * Guards lazy creation; with the volatile field and the second null check, concurrent callers
     * all receive one manager.
     */
    private final Object componentLock = new Object();

    // Lazily created component manager for this Fragment.
    private volatile FragmentComponentManager componentManager;

    private ContextWrapper contextWrapper;

    /**
     * Both onAttach overloads can run for one attach, so this keeps injection to a single pass.
     */
    private boolean injected = false;

    @Override
    public final FragmentComponentManager provideNested() {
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
        if (super.getContext() == null && !getContextFixEnabled) {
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

    private void initContext() {
        if (contextWrapper == null) {
            // Built only once; later attaches reuse this wrapper, which is why onAttach(Activity)
            // checks that the activity is unchanged.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void inject() {
        if (!injected) {
            // Set before the injector call, so a nested call to inject does nothing.
            injected = true;
            ((CueWordMJFragmentComponent) provide())
                    .inject((CueWordMJFragment) UncheckedCast.cast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone gives inflated views a context tied to this fragment's component rather than
        // the bare activity context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if the fragment is attached to a different activity while still holding the first
        // wrapper, because the injected objects were built for that first activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper)
                                == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initContext();
        inject();
    }

    /**
     * Subclasses may override to supply another manager; it runs at most once, through
     * provideNested.
     */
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
        // Creates the manager on first use, then returns its component, which inject casts to the
        // injector interface.
        return provideNested().generatedComponent();
    }
}
