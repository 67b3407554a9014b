/*
 * Base activity that runs dependency injection for the video clip screen through a lazily created
 * ActivityComponentManager. The constructor registers a context listener, so injectIfNecessary
 * runs once a context is available. That method calls provide, which builds the manager on first
 * use and returns its generated component; the component is cast to VideoClipActivityInjector and
 * injects this instance cast to VideoClipActivity. ViewModels come from the super factory wrapped
 * by the Hilt default factories.
 */
package com.elvivan.implement_module_norbezo.meis.videoclip;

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

abstract class HiltMvpVideoClipActivity<VB extends ViewBinding, V extends MvpView2, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements NestedSupplier  {


  /**
   * Keeps injectActivity from running more than once when the context callback fires again; it is
   * read and set without taking the lock.
   */
  private boolean injected = false;
  /**
   * volatile so that the double-checked lock in provideNested hands other threads a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object lock = new Object();

  // Registers the context listener that triggers injection.
  HiltMvpVideoClipActivity() {
    registerContextListener();
  }

  /**
   * Injects the activity through the generated component, only once.
   */
  protected void injectIfNecessary() {
    if (!injected) {
        injected = true;
        ((VideoClipActivityInjector) provide()).injectActivity((VideoClipActivity) UncheckedCast.cast(this));
    }
  }

  @Override
  public final ActivityComponentManager provideNested() {
    if (componentManager == null) {
      synchronized (lock) {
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
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object provide() {
    return provideNested().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

}
