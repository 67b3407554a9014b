/*
 * Supplies dependency injection to a fragment base class. It keeps a lazily created
 * FragmentComponentManager, a context wrapper and a flag that limits injection to one run.
 * Attaching builds the wrapper from the host context, then injects ImmimageFragment through
 * ImmimageFragmentInjector. getContext and onGetLayoutInflater return wrapped contexts for this
 * fragment, and ViewModels come from a Hilt-wrapped factory.
 */
package com.elvivan.module.common.home.immersion.fragment;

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

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.inject2.Preconditions;
import app.inject2.UncheckedCast;

import me.charity.core.base.fragment.BaseMvpFragment;
import me.charity.core.base.mvp.MvpView2;
import me.charity.core.base.mvp.BasePresenter;

public abstract class Hilt_ImmimageFragment<VB extends ViewBinding, V extends MvpView2,
        P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked lock in componentManager is visible across threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Created once from the host context and shared by getContext and the attach checks.
   */
  private ContextWrapper contextWrapper;

  /**
   * Taken from the host context at the same moment the wrapper is created.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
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
    // A detached fragment returns null here unless the flag is set; in that case the previously
    // built wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Order matters: the wrapper exists before injection runs. The flag turns a second onAttach
    // into a no-op for injection.
    initializeContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through this clone gives views a context bound to this fragment.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects attaching to an activity other than the one the existing wrapper was built for; with
    // no wrapper yet, the check passes.
    Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
    injectIfNeeded();
  }

  private void initializeContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // Marked before the injection call, so a nested call does not inject again.
      injected = true;
      ((ImmimageFragmentInjector) generatedComponent()).injectImmimageFragment((ImmimageFragment) UncheckedCast.cast(this));
    }
  }

  /**
   * @return Instance of {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    // Called at most once, by componentManager under componentLock.
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wrapping the default factory through Hilt lets this fragment's ViewModels receive injected
    // dependencies.
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
