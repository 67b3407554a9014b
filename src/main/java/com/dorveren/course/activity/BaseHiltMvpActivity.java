/*
 * Does the same Hilt setup as the view-binding base, but for an MVP activity with a view type V
 * and a presenter P. A context listener added in the constructor calls inject() once the Context
 * is available. inject() goes through provide() and provideNested() to reach the generated
 * component. That component is cast to CourseDetailActivityInjector and used to inject this
 * activity. The component manager is created once, lazily, under a private lock.
 */
package com.dorveren.course.activity;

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

/**
 * @Description: LCCourseDetailActivity 的 Hilt + mvp 注入基类
 */
abstract class BaseHiltMvpActivity<VB extends ViewBinding, V extends MvpView2, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements NestedSupplier {
    /**
     * 保护组件管理器的延迟创建.
     */
    private final Object lock = new Object();
    /**
     * Read without the lock in provideNested(), so it must be volatile for the double-checked
     * creation to publish a complete manager.
     */
    private volatile ActivityComponentManager hiltComponentManager;

    /**
     * {@link #inject()}防止重复注入的状态
     */
    private boolean injected = false;


    /**
     * Adds the injection listener during construction, ahead of the activity getting its Context.
     */
    BaseHiltMvpActivity() {
        super();
        registerContextListener();
    }

    /**
     * 注入 LCCourseDetailActivity 的依赖，只执行一次.
     */
    protected void inject() {
        // Guards against a second injection if inject() is called again after the listener has
        // run.
        if (!injected) {
            injected = true;
            // provide() must return a component that implements CourseDetailActivityInjector, or
            // this cast throws ClassCastException.
            CourseDetailActivityInjector injector = (CourseDetailActivityInjector)provide();
            injector.injectCourseDetailActivity(UncheckedCast.cast(this));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final ActivityComponentManager provideNested() {
        // Double-checked creation: the outer check avoids locking once the manager exists, and the
        // inner check keeps creation to one manager.
        if (hiltComponentManager == null) {
            synchronized (lock) {
                if (hiltComponentManager == null) {
                    hiltComponentManager = createComponentManager();
                }
            }
        }
        return hiltComponentManager;
    }

    /**
     * 注册监听，Context 可用时立即注入.
     */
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
        // Wraps the superclass's default factory with Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object provide() {
        return provideNested().generatedComponent();
    }

    /**
     * 在 {@link #provideNested} 中持有 {@code lock} 时调用. 子类可以选择
     * 覆盖它以提供自定义.
     */
    protected ActivityComponentManager createComponentManager() {
        // The manager is built for this activity, and createComponentManager() runs only while
        // provideNested() holds the lock.
        return new ActivityComponentManager(this);
    }
}
