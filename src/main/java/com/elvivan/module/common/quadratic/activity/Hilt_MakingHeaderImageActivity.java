/*
 * Supplies member injection for MakingHeaderImageActivity. The constructor adds a
 * context-available listener. On the first context, injectIfNecessary casts the object from
 * provide to MakingHeaderImageActivityInjector and injects this activity. provide returns il111lii
 * of the object that provideNested creates once, through createComponentManager. The default
 * ViewModel factory is passed through li11il1I11 together with the superclass factory.
 */
package com.elvivan.module.common.quadratic.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.inject2.NestedSupplier;
import app.injection.MakingHeaderImageActivityInjector;
import app.inject2.UncheckedCast;

import com.elvivan.module.common.base.BaseNotifyActivity;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.MvpView2;

/**
 * Base for MakingHeaderImageActivity. It injects the presenter once, through MakingHeaderImageActivityInjector,
 * when the context first becomes available, so BaseMvpActivity.onCreate finds it set.
 */
public abstract class Hilt_MakingHeaderImageActivity<VB extends ViewBinding, V extends MvpView2, P extends BasePresenter<V>> extends BaseNotifyActivity<VB, V, P> implements NestedSupplier {

    /**
     * Created lazily by provideNested; volatile, so a value set by one thread is seen by others
     * without the lock.
     */
    private volatile dagger.hilt.android.internal.managers.li11il1I11_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_MakingHeaderImageActivity() {
        registerContextListener();
    }

    @Override
    public final dagger.hilt.android.internal.managers.li11il1I11_2 provideNested() {
        // Double-checked: the lock is taken only while the field is still null, and the second
        // check inside the lock keeps the object to a single instance.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable creation step; provideNested calls it at most once per activity.
     */
    protected dagger.hilt.android.internal.managers.li11il1I11_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.li11il1I11_2(this);
    }

    protected void injectIfNecessary() {
        if (!injected) {
            // The flag is set before injecting, so repeated context callbacks or a nested call
            // inject only once.
            injected = true;
            ((MakingHeaderImageActivityInjector) provide()).injectMakingHeaderImageActivity(UncheckedCast.<MakingHeaderImageActivity>cast(this));
        }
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
        return dagger.hilt.android.internal.lifecycle.li11il1I11_2.li11il1I11(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object provide() {
        // Goes through provideNested, so calling provide first also creates the nested object.
        return provideNested().il111lii();
    }
}
