/*
 * Gives the activity base class a lazily built, lock-guarded ActivityComponentManager and runs
 * member injection once, when the activity's context first becomes available. The constructor
 * registers a context listener whose callback calls injectIfNeeded. That method asks
 * componentManager for the component, casts it to HomeImmersionActivityInjector and injects the
 * concrete HomeImmersionActivity. The default ViewModel factory is wrapped through Hilt so
 * ViewModels obtained from this activity can receive injected dependencies.
 */
package com.elvivan.module.common.home.immersion.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.inject2.UncheckedCast;

import me.charity.core.base.activity.BaseMvpActivity;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.MvpView2;

public abstract class Hilt_HomeImmersionActivity<VB extends ViewBinding, V extends MvpView2,
        P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked lock in componentManager publishes a fully built manager
   * to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Stays true after the first injection, so later context callbacks never inject a second time.
   */
  private boolean injected = false;

  Hilt_HomeImmersionActivity() {
    super();
    // The listener is registered before the context exists, so injection happens on the first
    // context callback.
    registerContextListener();
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the injection call, so a re-entrant call during injection returns
      // at once.
      injected = true;
      ((HomeImmersionActivityInjector) generatedComponent()).injectHomeImmersionActivity((HomeImmersionActivity) UncheckedCast.cast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // createComponentManager runs at most once per activity, under componentLock; subclasses
          // may override it to supply another manager.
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
        injectIfNeeded();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
}
