/*
 * Base activity that injects its dependencies once a context is available. The constructor
 * registers a context-available listener that calls inject; inject asks il111lii for the
 * component, which lIIiIII obtains from an ActivityComponentManager created lazily under
 * componentLock, then passes the activity to injectMakingActivity.
 * getDefaultViewModelProviderFactory also routes ViewModel creation through Hilt's activity
 * factory.
 */
package com.elvivan.module.common.quadratic.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.base.BaseNotifyActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.inject2.lil1l_2;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.MvpView2;

/**
* 功能基础活动，支持依赖注入器。
*
*/
abstract class InjectableBaseActivity<VB extends ViewBinding, V extends MvpView2, P extends BasePresenter<V>>
extends BaseNotifyActivity<VB, V, P>
implements app.inject2.Ilii11ll_2 {
    /**
* 组件管理器实例
*/
    private volatile ActivityComponentManager componentManager;
    /**
* 组件管理器锁
*/
    private final Object componentLock = new Object();
    /**
* 依赖注入状态标志
*/
    private boolean injected = false;

    InjectableBaseActivity() {
        registerInjectListener();
    }

    @Override
    public final ActivityComponentManager lIIiIII() {
        // Double-checked locking: the volatile field makes a manager set by one thread visible to
        // others, and the re-check inside the lock keeps two threads that both saw null from
        // creating two managers.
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
        // The flag is set before injecting, so a repeated context callback injects only once and a
        // failed injection is not retried.
        if (!injected) {
            injected = true;
            ((MakingActivityInjector) il111lii()).injectMakingActivity((QuadraticMakingActivity) lil1l_2.li11il1I11(this));
        }
    }

    private void registerInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object il111lii() {
        return lIIiIII().generatedComponent();
    }
}
