/*
 * Hilt base for MineCollectListFragment on top of BaseMvpFragment. The first attach builds a
 * context wrapper and injects the fragment once through a fragment component made lazily under a
 * lock. getContext(), the layout inflater and the view model factory all route through Hilt's
 * fragment context.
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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.inject2.NestedSupplier;
import app.inject2.Preconditions;
import app.inject2.UncheckedCast;
import me.charity.core.base.fragment.BaseMvpFragment;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.MvpView2;

public abstract class Hilt_MineCollectListFragment<VB extends ViewBinding, V extends MvpView2, P extends BasePresenter<V>> extends BaseMvpFragment<VB, V, P> implements NestedSupplier {
  /**
   * volatile so that the double-checked lock in provideNested never publishes a half-built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Flipped to true before injecting, so both onAttach overloads together inject at most once.
   */
  private boolean injectedFlag = false;
  // true when the getContext() fix is disabled
  private boolean injected;
  private ContextWrapper contextWrapper;


  /**
   * The wrapper is created on the first call only, and later calls keep the existing one.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void injectIfNeeded() {
    if (!injectedFlag) {
      injectedFlag = true;
      ((MineCollectListFragmentComponent)provide()).injectMineCollectListFragment(UncheckedCast.<MineCollectListFragment>cast(this));
    }
  }

  @Override
  public final FragmentComponentManager provideNested() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object provide() {
    return provideNested().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Gives null when there is no host context and the fix is not disabled. Otherwise it returns the
   * wrapper, building it if needed.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !injected) {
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

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A fragment reattached to a different activity trips this check, because the old wrapper
    // still points at the first activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the Hilt wrapper, so views inflated here resolve through the
    // fragment context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one so that injected view models can be built.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
