/*
 * Base activity that wires MagicTxtActivity into Hilt injection before the subclass uses its
 * injected members. The constructor registers a context-available listener, so inject runs as soon
 * as the activity gets its context. inject asks generatedComponent, which lazily builds a single
 * ActivityComponentManager through provideNested and casts its component to
 * MagicTxtActivityInjector. The injected flag turns repeated calls into no-ops, and the default
 * ViewModel factory is wrapped so ViewModels can be supplied from the same graph.
 */
package com.elvivan.module.common.home.magictxt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.inject2.NestedSupplier;
import app.inject2.UncheckedCast;

import me.charity.core.base.activity.BaseMvpActivity;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.MvpView2;

public abstract class Hilt_MagicTxtActivity<VB extends ViewBinding, V extends MvpView2, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements NestedSupplier {

    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the inject call, so a second context callback or a subclass calling inject again
     * does nothing.
     */
    private boolean injected = false;

    Hilt_MagicTxtActivity() {
        super();
        registerContextListener();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((MagicTxtActivityInjector) generatedComponent()).inject(UncheckedCast.cast(this));
        }
    }

    @Override
    public final ActivityComponentManager provideNested() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return provideNested().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
}
