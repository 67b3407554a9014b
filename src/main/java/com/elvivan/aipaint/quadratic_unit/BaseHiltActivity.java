/*
 * Abstract binding activity base that injects dependencies through Dagger Hilt's
 * ActivityComponentManager. The constructor registers a context listener that calls injectOnce,
 * which casts the lazily built component to QuadraticActivityInjector and injects the activity.
 * The same component backs generatedComponent, and the default ViewModel factory is wrapped by
 * Hilt's activity factory.
 */
package com.elvivan.aipaint.quadratic_unit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.base.BaseNotifyBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import internal.GeneratedComponentManagerHolder;
import internal.UnsafeCasts;

abstract class BaseHiltActivity<VB extends ViewBinding> extends BaseNotifyBindingActivity<VB>
        implements GeneratedComponentManagerHolder {

    /**
     * Double-checked locking: volatile publishes a manager built under componentLock, so
     * createComponentManager runs at most once.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    @Override
    public final ActivityComponentManager componentManager() {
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
     * The listener is registered here, before the activity has a context, so injection runs as
     * soon as one is available.
     */
    BaseHiltActivity() {
        this.addContextListener();
    }

    /**
     * The flag is set before injecting, so later calls do nothing; the component must implement
     * QuadraticActivityInjector or the cast fails.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((QuadraticActivityInjector) generatedComponent())
                    .injectActivity(
                            UnsafeCasts.unsafeCast(this));
        }
    }

    private void addContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        injectOnce();
                    }
                });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the inherited one, which is passed in as its fallback.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
