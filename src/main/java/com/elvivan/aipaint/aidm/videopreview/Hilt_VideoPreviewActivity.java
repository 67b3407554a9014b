/*
 * Package-private superclass for VideoPreviewActivity that adds Hilt injection to BaseMvpActivity.
 * Its constructor registers a context listener, which defers injection until the activity's
 * context is available. inject() obtains the lazily created ActivityComponentManager, casts its
 * component to VideoPreviewActivityComponent and injects this activity. The injected flag stops
 * every call after the first.
 */
package com.elvivan.aipaint.aidm.videopreview;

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

abstract class Hilt_VideoPreviewActivity<VB extends ViewBinding, V extends MvpView2,
        P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
    /**
     * Declared volatile so that the unlocked first check in componentManager() never sees a partly
     * constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    Hilt_VideoPreviewActivity() {
        addContextListener();
    }

    protected void inject() {
        // Setting the flag first means a repeated or re-entrant inject() call returns without
        // injecting again.
        if (!injected) {
            injected = true;
            ((VideoPreviewActivityComponent) generatedComponent()).inject(((VideoPreviewActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Once the field is set, no lock is taken. The check repeated under componentLock ensures
        // that only one manager is ever created.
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
        // Lets Hilt's activity factory supply ViewModels, falling back to the superclass's default
        // factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Subclasses can override this hook; componentManager() invokes it at most once per activity
     * instance.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
}
