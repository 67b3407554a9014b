/*
 * Base activity that injects GuidePageActivity's dependencies as soon as a context is available.
 * The constructor registers a context-available listener that calls inject. inject obtains the
 * generated component from a lazily built ActivityComponentManager and injects the activity once,
 * guarded by a flag. The default ViewModel factory is also wrapped so ViewModels are created
 * through the component.
 */
package com.elvivan.aipaint.guide;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.inject2.NestedSupplier;
import app.inject2.UncheckedCast;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import me.charity.core.base.activity.BaseBindingActivity;

public abstract class Hilt_GuidePageActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements NestedSupplier {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  // Whether this activity has already been injected.
  private boolean injected = false;

  /**
   * Registering in the constructor puts the listener in place before the context becomes
   * available, so injection runs as soon as it is ready.
   */
  Hilt_GuidePageActivity() {
    registerContextListener();
  }

  protected void inject() {
      // The flag keeps injection to a single call even if inject is invoked again.
      if (!injected) {
          injected = true;
          ((GuidePageActivityInjector) generatedComponent()).injectActivity((GuidePageActivity) UncheckedCast.cast(this));
      }
  }

  @Override
  public final ActivityComponentManager provideNested() {
    // Double-checked locking on the volatile field creates one manager even if two threads ask at
    // once.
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
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return provideNested().generatedComponent();
  }
}
