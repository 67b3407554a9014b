/*
 * Injects an activity's dependencies once, when its context first becomes available, using a
 * li11il1I11_2 manager that is built lazily and then shared by every later call. The constructor
 * registers a context listener that calls injectOnce, which reaches the injector through provide()
 * and so through provideNested.
 */
package com.elvivan.aipaint.entrance.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.inject2.NestedSupplier;
import app.inject2.UncheckedCast;

import com.elvivan.module.common.base.BaseNotifyActivity;

import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.MvpView2;

abstract class InjectableBaseActivity<VB extends ViewBinding, V extends MvpView2, P extends BasePresenter<V>> extends BaseNotifyActivity<VB, V, P> implements NestedSupplier {
    // component holder
    private volatile dagger.hilt.android.internal.managers.li11il1I11_2 componentManager;
    private final Object lock = new Object();
    /**
     * Set before the injection call, so any repeated call does nothing, even if the first
     * injection threw.
     */
    private boolean injected = false;

    /**
     * Package-private, so only this package can extend it. The subclass must be a MainActivity,
     * because injectOnce casts to it.
     */
    InjectableBaseActivity() {
        registerContextListener();
    }

    /**
     * Implementation of NestedSupplier. do not override
     */
    @Override
    public final dagger.hilt.android.internal.managers.li11il1I11_2 provideNested() {
        // The outer test keeps later calls lock-free. The inner test stops two threads that both
        // saw null from creating two managers.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * extenders can inject dependencies that way
     * injection occurs only once!
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((MainActivityInjector) provide()).injectMainActivity((MainActivity) UncheckedCast.cast(this));
        }
    }

    /**
     * register a context listener
     * performs an injection on context initialisation
     */
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    /**
     * Returns a manager of generated components.
     * Can be overridden to provide a custom manager.
     */
    protected dagger.hilt.android.internal.managers.li11il1I11_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.li11il1I11_2(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands this activity and the superclass's factory to li11il1I11_2.li11il1I11 and returns
        // what that call produces.
        return dagger.hilt.android.internal.lifecycle.li11il1I11_2.li11il1I11(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    /**
     * Implementation of NestedSupplier. do not override
     */
    @Override
    public final Object provide() {
        return provideNested().il111lii();
    }
}
