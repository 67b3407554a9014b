/*
 * Injects UserReportActivity on top of the binding activity base. A context-available listener set
 * in the constructor runs injectIfNecessary. The first such run casts the lazily built activity
 * component to UserReportActivitySubcomponent and injects the cast activity. ViewModels get Hilt's
 * activity factory wrapped around the default factory.
 */
package com.elvivan.aipaint.mine.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.inject2.NestedSupplier;
import app.inject2.UncheckedCast;

import me.charity.core.base.activity.BaseBindingActivity;

public abstract class Hilt_UserReportActivity<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingActivity<VB>
    implements NestedSupplier {
  /**
   * Null until the first provideNested call, which creates it under componentManagerLock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Plain boolean: injection runs on the context callback, and this flag keeps it to one pass.
   */
  private boolean injected = false;

  Hilt_UserReportActivity() {
    registerOnContextAvailableListener();
  }

  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((UserReportActivitySubcomponent) generatedComponent()).inject((UserReportActivity) UncheckedCast.cast(this));
    }
  }

  @Override
  public final ActivityComponentManager provideNested() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNecessary();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Each call goes through provideNested, so the manager is created on first use if injection
    // has not done so already.
    return provideNested().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
}
