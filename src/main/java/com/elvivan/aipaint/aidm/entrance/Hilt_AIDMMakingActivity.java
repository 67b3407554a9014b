/*
 * Superclass for AIDMMakingActivity that adds Hilt injection to BaseNotifyActivity. Its
 * constructor registers a context listener that calls inject() once the context is available.
 * inject() lazily builds the ActivityComponentManager, casts the generated component to
 * AIDMMakingActivityComponent and injects this activity. The injected flag turns each repeat call
 * into a no-op.
 */
package com.elvivan.aipaint.aidm.entrance;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.base.BaseNotifyActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.MvpView2;

public abstract class Hilt_AIDMMakingActivity<VB extends ViewBinding, V extends MvpView2,
        P extends BasePresenter<V>> extends BaseNotifyActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Declared volatile so that threads reading it outside the lock in componentManager() see a
     * fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    Hilt_AIDMMakingActivity() {
        addContextListener();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: readers skip the lock once the field is set, and the inner check
        // keeps racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            // The flag is raised before injection, so a nested or repeated call cannot inject the
            // activity a second time.
            injected = true;
            ((AIDMMakingActivityComponent) generatedComponent()).inject(((AIDMMakingActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Subclasses can override this hook; componentManager() calls it at most once per instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes ViewModel creation through Hilt's activity factory, wrapping the superclass
        // default as the fallback.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
