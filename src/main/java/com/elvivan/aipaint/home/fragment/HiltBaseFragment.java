/*
 * Hilt base for HomeListFragment: it builds one FragmentComponentManager on demand, wraps the
 * fragment's context and layout inflater with it, and injects the fragment on attach. Injection
 * goes through provide(), which takes the manager's component and casts it to
 * HomeListFragmentSubcomponent. initContextWrapper needs the framework context, so the wrapper
 * only exists after attach.
 */
package com.elvivan.aipaint.home.fragment;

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
import app.inject2.UncheckedCast;
import app.inject2.Preconditions;

import me.charity.core.base.fragment.BasePreloadFragment;
import me.charity.core.base.mvp.MvpView2;
import me.charity.core.base.mvp.BasePresenter;

/**
 * Base fragment that creates the Hilt component and injects {@link HomeListFragment} on attach.
 */
abstract class HiltBaseFragment<VB extends ViewBinding, V extends MvpView2, P extends BasePresenter<V>, T>
    extends BasePreloadFragment<VB,V,P,T> implements NestedSupplier {

  /**
   * Volatile so the double-checked creation in provideNested publishes a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  private final Object componentLock = new Object();

  /**
   * Both onAttach overloads call injectIfNeeded, and this flag keeps injection to a single run.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(
          super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(
          super.getContext());
    }
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so an inject that throws is not retried on a later
      // attach.
      injected = true;
      ((HomeListFragmentSubcomponent) provide()).inject((HomeListFragment) UncheckedCast.cast(this));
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
    // While detached the framework context is null; unless the fix is disabled this returns null
    // instead of wrapping a null base.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    initContextWrapper();
    return contextWrapper;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned over a Hilt context wrapper so views inflated for this fragment can
    // reach the fragment component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeated attach is allowed only to the activity the existing wrapper already belongs to;
    // any other activity makes checkState fail with this message.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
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
