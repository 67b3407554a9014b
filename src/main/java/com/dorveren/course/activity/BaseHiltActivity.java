/*
 * Gives a view-binding activity its Hilt activity component and injects it once. The constructor
 * registers a context listener, so inject() runs when the activity first gets a Context. inject()
 * asks provide() for the component, which comes from a component manager that provideNested()
 * creates lazily under a lock. It then casts that component to CourseActivityInjector and injects
 * this activity. The default ViewModel factory is also wrapped with Hilt's activity factory.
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

import me.charity.core.base.activity.BaseBindingActivity;

/**
 * @Description: LCCourseActivity 的 Hilt 注入基类
 */
abstract class BaseHiltActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements NestedSupplier {
    /**
     * 保护组件管理器的延迟创建.
     */
    private final Object lock = new Object();
    /**
     * Volatile, so the unlocked read in provideNested() sees a fully built manager that another
     * thread assigned.
     */
    private volatile ActivityComponentManager hiltComponentManager;

    /**
     * {@link #inject()}防止重复注入的状态
     */
    private boolean injected = false;


    /**
     * Registers in the constructor, so the listener is in place before the activity receives its
     * Context.
     */
    BaseHiltActivity() {
        super();
        registerContextListener();
    }

    /**
     * 注入 LCCourseActivity 的依赖，只执行一次.
     */
    protected void inject() {
        // The flag is set before the injector runs, so any later call does nothing.
        if (!injected) {
            injected = true;
            Object activityComponent = provide();
            ((CourseActivityInjector)activityComponent).injectCourseActivity(UncheckedCast.cast(this));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final ActivityComponentManager provideNested() {
        // The first check without the lock keeps later calls cheap. The second check inside the
        // lock stops two threads from each creating a manager.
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
        // Hilt's activity factory is built on top of the factory the superclass returns.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * 在 {@link #provideNested} 中持有 {@code lock} 时调用. 子类可以选择
     * 覆盖它以提供自定义.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object provide() {
        return provideNested().generatedComponent();
    }

}
