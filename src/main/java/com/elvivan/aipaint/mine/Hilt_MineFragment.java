/*
 * Gives MineFragment its dependencies and a Hilt-aware context. Each onAttach overload builds a
 * wrapper around the host context once, then injects once through the component of the fragment
 * component manager, cast to MineFragmentSubcomponent. getContext and onGetLayoutInflater hand out
 * wrapped contexts, so lookups made from the fragment reach the fragment component. The manager is
 * created lazily under a lock and is shared with generatedComponent.
 */
package com.elvivan.aipaint.mine;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.inject2.NestedSupplier;
import app.inject2.Preconditions;
import app.inject2.UncheckedCast;

import me.charity.core.base.fragment.BaseMvpFragment;
import me.charity.core.base.mvp.MvpView;
import me.charity.core.base.mvp.BasePresenter;

public abstract class Hilt_MineFragment<VB extends ViewBinding, V extends MvpView, P extends BasePresenter<V>>
    extends BaseMvpFragment<VB, V, P> implements NestedSupplier {
  /**
   * Created by the first initializeComponentContext from super.getContext() and reused afterwards;
   * null until then.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read together with componentContext; when true, getContext goes on to the wrapper even while
   * super.getContext() is null.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MineFragmentSubcomponent) generatedComponent()).inject((MineFragment) UncheckedCast.cast(this));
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
  public Context getContext() {
    // While detached, report no context unless the get-context fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Reached once attached, or while detached if the flag allows; the wrapper is built at most
    // once.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a wrapped context, so views inflated for this fragment resolve
    // through the fragment component rather than the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // Rejects a second attach to a different activity, because a wrapper built for the first host
    // would keep pointing at that host. A retained fragment that is re-attached elsewhere
    // therefore fails here.
    Preconditions.checkArgument(
        wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return provideNested().generatedComponent();
  }
}
