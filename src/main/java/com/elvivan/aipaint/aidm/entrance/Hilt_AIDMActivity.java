/*
 * Superclass for AIDMActivity that adds Hilt injection on top of BaseMvpActivity. The constructor
 * registers a context listener, so injection happens when the activity's context becomes
 * available, not at construction. inject() gets the lazily built ActivityComponentManager, casts
 * its component to AIDMActivityComponent and injects this activity into it. The injected flag
 * makes every call after the first one do nothing.
 */
package com.elvivan.aipaint.aidm.entrance;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.activity.BaseMvpActivity;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.MvpView2;

public abstract class Hilt_AIDMActivity<VB extends ViewBinding, V extends MvpView2,
        P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Marked volatile so that the double-checked locking in componentManager() hands other threads
     * a fully constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    Hilt_AIDMActivity() {
        addContextListener();
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a re-entrant or later call returns at once
            // instead of injecting twice.
            injected = true;
            ((AIDMActivityComponent) generatedComponent()).inject(((AIDMActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked read skips the lock once the manager exists. The second check inside the
        // lock stops two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that ViewModels for this activity can be supplied by
        // Hilt's factories, with the default factory as the fallback.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
}
