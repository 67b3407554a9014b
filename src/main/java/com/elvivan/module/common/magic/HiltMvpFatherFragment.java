/*
 * Adds Hilt member injection to the MVP base fragment for MagicListFatherFragment. A
 * FragmentComponentManager is created lazily, at most once, under a lock, and the component it
 * returns is cast to MagicListFatherFragmentComponent to inject the fragment. Both onAttach
 * overloads build the context wrapper before injecting, and the injected flag limits injection to
 * one run per instance. getContext and the layout inflater hand out contexts wrapped by
 * FragmentComponentManager, and the default ViewModel factory comes from Hilt's fragment factory
 * around the superclass one.
 */
package com.elvivan.module.common.magic;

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

import app.inject2.lil1l_2;
import app.inject2.ll1III_2;

import me.charity.core.base.fragment.BaseMvpFragment;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.MvpView2;

abstract class HiltMvpFatherFragment<VB extends ViewBinding, V extends MvpView2, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P> implements app.inject2.Ilii11ll_2 {
  private ContextWrapper contextWrapper;
  /**
   * Read once, when the wrapper is built; while false, getContext returns null as soon as the base
   * context is null, and while true it keeps returning the cached wrapper.
   */
  private boolean disableGetContextFix;
  /**
   * Volatile so the unlocked first check in lIIiIII sees a fully built manager published by
   * another thread.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  private void injectIfNeeded() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting because androidx's onAttach(Context) also calls onAttach(Activity)
      // when there is a host activity, so one attach runs both overloads.
      injected = true;
      ((MagicListFatherFragmentComponent) il111lii()).inject((MagicListFatherFragment) lil1l_2.li11il1I11(this));
    }
  }

  @Override
  public final FragmentComponentManager lIIiIII() {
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
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    injectIfNeeded();
    return contextWrapper;

  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater =
        super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition is true when no wrapper exists yet or the wrapper's activity is the one being
    // attached; the wrapper is never reset, so attaching a retained instance to a new activity
    // makes it false.
    ll1III_2.Ilii11ll(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    injectIfNeeded();
    inject();
  }

  /**
   * Returns the component manager. This method can be overridden in derived classes to return a
   * customized {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object il111lii() {
    return lIIiIII().generatedComponent();
  }

}
