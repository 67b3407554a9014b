/*
 * Base fragment that injects dependencies into CueWordFragment through Hilt's
 * FragmentComponentManager, using the ActivityComponent injector. Attaching wraps the host context
 * once, then injects once; the wrapper, the lazily built manager and an injected flag are the
 * state shared by the lifecycle hooks. getContext and the layout inflater expose the wrapped
 * context, and ViewModel creation goes through Hilt's fragment factory layered over the superclass
 * default.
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

abstract class BaseMvpFragment2<
        VB extends ViewBinding, V extends MvpView2, P extends BasePresenter<V>>
        extends BaseMvpFragment<VB, V, P>
        implements NestedSupplier {
    /**
     * Taken from FragmentGetContextFix when the wrapper is first built; if false, getContext
     * yields null whenever the superclass has no context.
     */
    private boolean getContextFixEnabled;

    /**
     * Lock for the double-checked creation in provideNested; the volatile field makes the
     * published manager visible to other threads.
     */
    private final Object componentLock = new Object();

    // Lazily created component manager for this Fragment.
    private volatile FragmentComponentManager componentManager;

    private ContextWrapper contextWrapper;

    /**
     * Prevents double injection when both the Context and Activity attach callbacks fire.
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
            // The wrapper is cached for the fragment's lifetime, so a reattach to another activity
            // would keep the old one; onAttach(Activity) rejects that case.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void inject() {
        if (!injected) {
            // Flipped before injecting so a reentrant call cannot inject twice.
            injected = true;
            ((ActivityComponent) provide())
                    .inject((CueWordFragment) UncheckedCast.cast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped with this fragment, letting them resolve the
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Allows the first attach (no wrapper yet) or a reattach to the same activity; any other
        // activity fails the state check with the given message.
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
     * Overridable factory for the manager; provideNested calls it at most once.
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
        // Lazily builds the manager and returns its component; inject relies on it being an
        // ActivityComponent.
        return provideNested().generatedComponent();
    }
}
