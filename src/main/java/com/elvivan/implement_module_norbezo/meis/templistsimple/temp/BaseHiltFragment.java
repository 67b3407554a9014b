/*
 * Gives the fragment a Hilt component and a context that can reach it. The component manager is
 * built lazily and only once, under a lock. The first onAttach wraps the host context and then
 * injects TemplateFragment through the component's inject method. From then on, getContext and the
 * layout inflater hand out the wrapped context, and default ViewModel factories are routed through
 * Hilt.
 */
package com.elvivan.implement_module_norbezo.meis.templistsimple.temp;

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

abstract class BaseHiltFragment<VB extends ViewBinding,V extends MvpView2,P extends BasePresenter<V>,T> extends BasePreloadFragment<VB,V,P,T> implements NestedSupplier {
  /**
   * Together with the volatile field below, this lock lets provideNested build the manager at most
   * once across threads, using double-checked locking.
   */
  private final Object componentLock = new Object();
  private volatile FragmentComponentManager componentManager;
  /**
   * Set before the inject call, so repeated onAttach calls inject only once.
   */
  private boolean injected = false;

  private ContextWrapper contextWrapper;

  private boolean disableGetContext;


  /**
   * Creates the wrapper on first need and reads the get-context fix flag from the same base
   * context. Later calls keep the first wrapper.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((TemplateFragmentComponent) provide()).inject((TemplateFragment) UncheckedCast.cast(this));
    }
  }

  @Override
  public final FragmentComponentManager provideNested() {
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
    // While detached, only hand out the wrapped context if the get-context fix is disabled.
    if (super.getContext() == null && !disableGetContext) {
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
    injectIfNecessary();
  }

  /**
   * Clones the inflater around a component-aware wrapper, so views inflated through it can reach
   * the fragment's component.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    return result.cloneInContext(
        FragmentComponentManager.createContextWrapper(result, this));
  }

  @CallSuper
  @SuppressWarnings("deprecation")
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment attached again to a new activity would still hold a wrapper around the old one.
    // This check fails in that case rather than keep the stale context.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  /**
   * Overridable hook that provideNested calls at most once, inside the lock.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the component object that injectIfNecessary casts to TemplateFragmentComponent.
   */
  @Override
  public final Object provide() {
    return provideNested().generatedComponent();
  }
}
