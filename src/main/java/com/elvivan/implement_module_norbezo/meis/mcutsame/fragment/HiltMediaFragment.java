/*
 * Gives MediaFragment its injected fields and a context that can reach the injection component. On
 * attach, super runs first, then ensureContextWrapper wraps the base context, then
 * injectIfNecessary calls provide(). provide() builds the FragmentComponentManager lazily and
 * casts its generated component to MediaFragmentInjector. getContext, onGetLayoutInflater and the
 * ViewModel factory all pass through that wrapper or component.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.inject2.NestedSupplier;
import app.inject2.Preconditions;
import app.inject2.UncheckedCast;
import app.injection.MediaFragmentInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import me.charity.core.base.fragment.BaseMvpFragment;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.MvpView2;

/**
 * Hilt base class of MediaFragment: wraps the context and injects the fragment once on attach.
 */
abstract class HiltMediaFragment<VB extends ViewBinding, V extends MvpView2, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P> implements NestedSupplier {
  private final Object componentLock = new Object();
  /**
   * Volatile so that the double-checked creation in provideNested shows other threads a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;
  /**
   * Set before the injector runs, so the other onAttach overload, or a later attach, skips
   * injection.
   */
  private boolean injected = false;
  private ContextWrapper contextWrapper;
  private boolean disableGetContext;

  /**
   * The body runs only once, so disableGetContext always reflects the first base context.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((MediaFragmentInjector) provide()).injectMediaFragment((MediaFragment) UncheckedCast.cast(this));
    }
  }

  @Override
  public final FragmentComponentManager provideNested() {
    if (componentManager == null) {
      // The lock is taken only while the manager is null. The inner check keeps two racing threads
      // from each creating a manager.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // Before attach this returns null. After detach it also returns null, unless the get-context
    // fix is disabled; then the wrapper kept from the earlier attach is returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Must precede ensureContextWrapper, which reads super.getContext().
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @CallSuper
  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // On a first attach no wrapper exists yet, so the check passes. Any later attach must bring
    // the same activity the kept wrapper points to, or checkState fails.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater also get the wrapped context, not only callers of
    // getContext().
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object provide() {
    return provideNested().generatedComponent();
  }
}
