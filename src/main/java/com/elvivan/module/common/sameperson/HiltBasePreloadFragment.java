/*
 * Adds Hilt field injection to a preload fragment base and passes the extra type parameter T
 * straight through to BasePreloadFragment. On the first attach it builds a component-aware context
 * wrapper, then injects PersonListFragment through PersonListFragmentSubcomponent. The component
 * comes from a lazily created FragmentComponentManager. getContext, the inflater, the ViewModel
 * factory and generatedComponent all route through that manager or the wrapper.
 */
package com.elvivan.module.common.sameperson;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.inject2.NestedSupplier;
import app.inject2.Preconditions;
import app.inject2.UncheckedCast;

import me.charity.core.base.fragment.BasePreloadFragment;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.MvpView2;

abstract class HiltBasePreloadFragment<VB extends ViewBinding, V extends MvpView2, P extends BasePresenter<V>, T>
    extends BasePreloadFragment<VB, V, P, T>
    implements NestedSupplier {
  /**
   * Built once on the first attach and reused; getContext returns it in place of the host context.
   */
  private ContextWrapper contextWrapper;

  /**
   * Captured alongside the wrapper; when true, getContext still returns the wrapper after the host
   * context becomes null.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so a manager assigned under the lock is fully visible to the unlocked read in
   * provideNested.
   */
  private volatile FragmentComponentManager componentManagerInstance;

  private final Object componentLock = new Object();

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private boolean injected = false;

  protected void injectIfNeeded() {
    if (!injected) {
      // Marked before the injection call so that the second onAttach overload, reached from the
      // first, does not inject again.
      injected = true;
      ((PersonListFragmentSubcomponent) generatedComponent()).inject((PersonListFragment) UncheckedCast.cast(this));
    }
  }

  @Override
  public final FragmentComponentManager provideNested() {
    // Outer check avoids locking on every call; the inner one stops two threads from each creating
    // a manager.
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Returns null once detached unless the fix is disabled, in which case the earlier wrapper is
    // handed out.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the component wrapper, so inflated views resolve dependencies
    // from this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects an attach to a different activity than the one the existing wrapper was built for.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory builds injectable ViewModels and otherwise falls back to the default
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return provideNested().generatedComponent();
  }
}
