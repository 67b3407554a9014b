/*
 * Adds Hilt injection to the MVP base fragment by hand. It lazily creates one
 * FragmentComponentManager and wraps the host context so lookups go through this fragment's
 * component. On attach it injects the LCCourseFragment subclass. getContext, the layout inflater
 * and the default ViewModel factory all go through that wrapper or the Hilt-backed factory.
 */
package com.dorveren.course.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.inject2.NestedSupplier;
import app.inject2.Preconditions;
import app.inject2.UncheckedCast;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import me.charity.core.base.fragment.BaseMvpFragment;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.MvpView2;

abstract class HiltMvpFragment<VB extends ViewBinding, V extends MvpView2, P extends BasePresenter<V>>
    extends BaseMvpFragment<VB, V, P> implements NestedSupplier {
  /**
   * Hilt 相关
   * */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  private ContextWrapper contextWrapper;
  private boolean disableGetContextFix;
  /**
   * Set before injecting, so whichever onAttach overload runs second skips a repeat injection.
   */
  private boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      FragmentComponent fragmentComponent = (FragmentComponent) provide();
      // The cast means only an LCCourseFragment instance can be injected through this base class;
      // any other subclass would fail here at runtime.
      fragmentComponent.injectFragment((LCCourseFragment) UncheckedCast.cast(this));
    }
  }

  @Override public final FragmentComponentManager provideNested() {
    // 双重检查加锁，保证 componentManager 只创建一次
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // The flag is still false before the first attach, so a detached fragment reports null; once
    // the fix is disabled, the earlier wrapper keeps being returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapper tied to this fragment, so views built from it resolve
    // against the same component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws when a wrapper already exists for a different activity, which happens if the same
    // fragment instance is attached to a new host.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object provide() {
    return provideNested().generatedComponent();
  }
}
