package com.elvivan.module.common.video.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.inject2.NestedSupplier;
import app.inject2.UncheckedCast;
import app.injection.VideoCropActivityInjector;

import me.charity.core.base.activity.BaseMvpActivity;
import me.charity.core.base.mvp.MvpView2;
import me.charity.core.base.mvp.BasePresenter;

/**
 * Activity base for VideoCropActivity. It injects fields once, when onCreate reports the
 * context available, before subclass onCreate code can read them.
 */
public abstract class Hilt_VideoCropActivity<VB extends ViewBinding, V extends MvpView2, P extends BasePresenter<V>>
    extends BaseMvpActivity<VB, V, P> implements NestedSupplier {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_VideoCropActivity() {
    // Must be registered here, before onCreate runs. A listener added after the context is
    // available does not trigger this early injection.
    registerOnContextAvailableListener();
  }

  protected void injectIfNecessary() {
    // Set before injecting, so any further calls are no-ops.
    if (!injected) {
      injected = true;
      ((VideoCropActivityInjector) generatedComponent()).injectVideoCropActivity((VideoCropActivity) UncheckedCast.cast(this));
    }
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager provideNested() {
    // Double-checked locking on a volatile field ensures exactly one manager per activity, even
    // under concurrent first access.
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
    return provideNested().generatedComponent();
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }
}
