/*
 * Creates the component manager on first use, under a lock, and routes both injection and the
 * default view-model factory through it. The constructor registers a context listener, so
 * injection waits for the activity's context instead of running during construction, and the
 * injected flag makes any later call do nothing.
 */
package com.elvivan.module.common.mine.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.inject2.NestedSupplier;
import app.inject2.UncheckedCast;

import me.charity.core.base.activity.BaseMvpActivity;
import me.charity.core.base.mvp.MvpView2;
import me.charity.core.base.mvp.BasePresenter;

/**
 * Injects this activity once, through RefundActivityInjector, when its context first becomes
 * available.
 */
public abstract class Hilt_RefundActivity<VB extends ViewBinding, V extends MvpView2, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements NestedSupplier {

    /**
     * Volatile so the unlocked null check in provideNested sees a fully built manager once another
     * thread has stored it.
     */
    private volatile dagger.hilt.android.internal.managers.li11il1I11_2 componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before inject runs, so an exception from inject still leaves it true and no later call
     * retries.
     */
    private boolean injected = false;

    Hilt_RefundActivity() {
        registerContextListener();
    }

    protected void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((RefundActivityInjector)provide()).inject(UncheckedCast.cast(this));
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.li11il1I11_2 provideNested() {
        // The outer check skips the lock after the first build; the inner one stops two threads
        // that both passed the outer check from building two managers.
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
                injectIfNecessary();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands this activity and the superclass's factory to li11il1I11 and returns its result
        // instead of the plain default factory.
        return dagger.hilt.android.internal.lifecycle.li11il1I11_2.li11il1I11(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object provide() {
        // The result must implement RefundActivityInjector, or the cast in injectIfNecessary
        // throws ClassCastException.
        return provideNested().il111lii();
    }
    /**
     * Create the {@link dagger.hilt.android.internal.managers.li11il1I11_2}. Override this method to provide custom
     * {@link dagger.hilt.android.internal.managers.li11il1I11_2}. This is only called once.
     */
    protected dagger.hilt.android.internal.managers.li11il1I11_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.li11il1I11_2(this);
    }
}
