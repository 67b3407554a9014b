/*
 * Base for the splash activity that sets up Hilt injection and a lazily built activity component.
 * The constructor registers a context-available listener, and that listener runs
 * injectSplashActivityInternal. That method casts generatedComponent() to SplashActivityInjector
 * and injects this activity. generatedComponent() goes through provideNested(), which builds one
 * ActivityComponentManager on first use. The default ViewModel factory is wrapped with Hilt's
 * activity factory.
 */
package com.elvivan.aipaint.entrance.activity;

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

abstract class HiltSplashBaseActivity<VB extends ViewBinding, V extends MvpView2, P extends BasePresenter<V>>
        extends BaseMvpActivity<VB, V, P>
        implements NestedSupplier {
    /**
     * Volatile so a thread that sees a non-null value also sees the fully built manager in the
     * double-checked read below.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards against a second injection if the context listener fires more than once.
     */
    private boolean injected = false;

    HiltSplashBaseActivity() {
        super();
        // Injection waits until the context is available rather than running in the constructor.
        registerContextListener();
    }

    protected void injectSplashActivityInternal() {
        if (!injected) {
            injected = true;
            ((SplashActivityInjector) generatedComponent()).injectSplashActivity(UncheckedCast.cast(this));
        }
    }

    @Override
    public final ActivityComponentManager provideNested() {
        // Double-checked locking: the first read skips the lock once the manager exists, and the
        // second read inside the lock keeps two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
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
                injectSplashActivityInternal();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's activity factory, which is fed this activity
        // and the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return provideNested().generatedComponent();
    }

    /**
     * Overridable hook, called at most once per instance from provideNested.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
}
