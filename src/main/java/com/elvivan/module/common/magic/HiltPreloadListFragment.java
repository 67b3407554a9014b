/*
 * Gives the preload list fragment base Hilt member injection for MagicListFragment. The
 * FragmentComponentManager is built lazily with double-checked locking, and the component it
 * returns is cast to MagicListFragmentComponent for injection. Either onAttach overload first
 * creates the context wrapper and then injects, with the injected flag stopping a second run. The
 * wrapper is what getContext returns and what the cloned layout inflater uses, and ViewModels
 * default to Hilt's fragment factory wrapping the superclass factory.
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

import me.charity.core.base.fragment.BasePreloadFragment;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.MvpView2;

abstract class HiltPreloadListFragment<VB extends ViewBinding, V extends MvpView2, P extends BasePresenter<V>, T> extends BasePreloadFragment<VB, V, P, T> implements app.inject2.Ilii11ll_2 {
  private ContextWrapper contextWrapper;
  private boolean disableGetContextFix;
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  private void injectIfNeeded() {
    // Runs its body only on the first call; the wrapper is then kept for the life of the instance,
    // including after detach.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      // Flipped before injecting since one attach reaches both onAttach overloads, and the second
      // must not inject again.
      injected = true;
      ((MagicListFragmentComponent) il111lii()).inject((MagicListFragment) lil1l_2.li11il1I11(this));
    }
  }

  @Override
  public final FragmentComponentManager lIIiIII() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // createComponentManager runs here at most once per instance, inside the lock after the
          // second null check.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a detached fragment (null base context) reports null instead of the
    // cached wrapper.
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
    // Cloning the inflater onto a wrapped context makes views inflated for this fragment see the
    // wrapped context rather than the plain one.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails only when a wrapper already exists and belongs to a different activity than the one
    // now attaching.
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
