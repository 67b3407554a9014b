/*
 * Base class for a paging fragment whose host context is wrapped by l1lll1IlII_2.lill1lI and whose
 * members are injected on the first attach. Either onAttach overload builds the wrapper once
 * through initComponentContext, then calls injectOnce. injectOnce asks il111lii() for the
 * component, which provideNested creates lazily, casts it to MineHeaderImageListFragmentComponent
 * and injects this instance as MineHeaderImageListFragment. getContext and the cloned layout
 * inflater both hand out the wrapped context, and the default ViewModel factory is replaced by a
 * wrapped one.
 */
package com.elvivan.aipaint.mine.fragment;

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
import app.inject2.UncheckedCast;

import dagger.hilt.android.internal.managers.l1lll1IlII_2;

import me.charity.core.base.fragment.BasePreloadFragment;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.MvpView2;

abstract class HiltMineHeaderImageBaseFragment<VB extends ViewBinding,
    V extends MvpView2, P extends BasePresenter<V>, T> extends BasePreloadFragment<VB, V, P, T> implements NestedSupplier {
  /**
   * Guards only the one-time creation in provideNested; no other state is locked.
   */
  private final Object componentLock = new Object();

  /**
   * Volatile so the unlocked first null check in provideNested sees a fully assigned value from
   * another thread.
   */
  private volatile l1lll1IlII_2 componentManager;

  private ContextWrapper componentContext;

  private boolean disableGetContext;

  private void initComponentContext() {
    // The wrapper and disableGetContext are computed once from the first host context; later calls
    // keep them even if super.getContext() changes, which is why onAttach(Activity) checks for a
    // different activity.
    if (componentContext == null) {
      componentContext = l1lll1IlII_2.lill1lI(super.getContext(), this);
      disableGetContext = dagger.hilt.android.flags.li11il1I11_2.li11il1I11(super.getContext());
    }
  }

  /**
   * Set before the inject call, so both onAttach overloads running in one attach inject only once;
   * the flag is not synchronized, so calls are expected on one thread.
   */
  private boolean injected = false;
  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((MineHeaderImageListFragmentComponent) il111lii()).injectMineHeaderImageListFragment(
          (MineHeaderImageListFragment) UncheckedCast.cast(this));
    }
  }

  @Override
  public final l1lll1IlII_2 provideNested() {
    // Double-checked creation: the lock is taken only while the field is still null, and the
    // second check stops two threads from both creating an instance.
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
  public final Object il111lii() {
    return provideNested().il111lii();
  }

  @Override
  public Context getContext() {
    // With no host context and disableGetContext false this returns null instead of a wrapper;
    // otherwise it returns the wrapper and builds it on the first call.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  /**
   * {@inheritDoc} If this method is overridden make sure to call {@code super.onAttach(context)} to
   * preserve the {@link Context #getContext()} behavior described in {@link #getContext()}.
   */
  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    // Injection follows wrapping, so any dependency that reads getContext() during injection sees
    // the wrapped context.
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get the context returned by l1lll1IlII_2.iiil1IIl, not the
    // plain host context.
    return inflater.cloneInContext(l1lll1IlII_2.iiil1IIl(inflater, this));
  }

  /**
   * {@inheritDoc} If this method is overridden make sure to call {@code super.onAttach(activity)} to
   * preserve the {@link Context #getContext()} behavior described in {@link #getContext()}.
   */
  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // When a wrapper already exists, the condition holds only if l1lll1IlII_2.Ilii11ll(wrapper) is
    // this same activity; the condition and message go to l1III1lli1.ll1III_2.Ilii11ll.
    ContextWrapper wrapperContext = componentContext;
    l1III1lli1.ll1III_2.Ilii11ll(
        wrapperContext == null || l1lll1IlII_2.Ilii11ll(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectOnce();
  }

  /**
   * provideNested calls this at most once per instance; subclasses may override it to supply a
   * different instance.
   */
  protected l1lll1IlII_2 createComponentManager() {
    return new l1lll1IlII_2(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // The superclass factory is passed with this fragment to lill1lI, and its result is used in
    // place of that factory.
    return dagger.hilt.android.internal.lifecycle.li11il1I11_2.lill1lI(this, defaultFactory);
  }
}
