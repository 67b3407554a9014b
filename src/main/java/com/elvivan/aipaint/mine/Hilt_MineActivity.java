/*
 * Supplies MineActivity with its dependencies. The constructor registers a context-available
 * listener that calls inject. On its first run, inject takes the component from the lazily built
 * activity component manager, casts it to MineActivitySubcomponent and injects the cast activity.
 * The same manager backs generatedComponent, and the default ViewModel factory is wrapped by
 * Hilt's activity factory.
 */
package com.elvivan.aipaint.mine;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.elvivan.module.common.base.BaseNotifyBindingActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.inject2.NestedSupplier;
import app.inject2.UncheckedCast;

abstract class Hilt_MineActivity<VB extends androidx.viewbinding.ViewBinding> extends BaseNotifyBindingActivity<VB>
    implements NestedSupplier {
  /**
   * Built at most once by provideNested; volatile so the unlocked first null check sees a fully
   * published manager.
   */
  private volatile ActivityComponentManager cachedComponentManager;

  private final Object componentLock = new Object();

  /**
   * Stays true after the first inject, so later context callbacks do not inject a second time.
   */
  private boolean injected = false;

  Hilt_MineActivity() {
    registerContextListener();
  }

  @Override
  public final ActivityComponentManager provideNested() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MineActivitySubcomponent) generatedComponent()).inject((MineActivity) UncheckedCast.cast(this));
    }
  }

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
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return provideNested().generatedComponent();
  }
}
