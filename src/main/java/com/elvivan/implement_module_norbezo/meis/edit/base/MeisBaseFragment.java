/*
 * Gives fragments a layout-driven setup and a host typed to their activity. onAttach casts the
 * activity to T. onCreateView inflates the layout, reads the arguments, sets up views, marks the
 * view as created, loads data and wires listeners, in that order. setUserVisibleHint records
 * visibility and, once the view exists, loads data again each time the fragment becomes visible,
 * so loadData can run more than once.
 */
package com.elvivan.implement_module_norbezo.meis.edit.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 所有Fragment的基类
 */
@SuppressWarnings("unchecked")
public abstract class MeisBaseFragment<T> extends Fragment {

  protected View rootView;
  protected boolean visibleToUser;
  protected boolean viewCreated;
  protected FragmentActivity activity;
  public T host;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    activity = getActivity();
    // The cast is unchecked because of erasure; a host that is not a T fails only where host is
    // used as a T.
    host = (T) activity;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater,
                           @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    rootView = inflater.inflate(getLayoutId(), container, false);
    parseArguments(getArguments());
    initViews();
    // Set before loadData, so any visibility change from here on reaches loadData through
    // lazyLoad; before this, a visibility change only records the flag.
    viewCreated = true;
    loadData();
    initListener();
    return rootView;
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    visibleToUser = isVisibleToUser;
    if (isVisibleToUser) {
      lazyLoad();
    }
  }

  protected void lazyLoad() {
    if (viewCreated && visibleToUser) {
      loadData();
    }
  }

  /**
   * Returns null until onCreateView has inflated the layout. The method's own type parameter hides
   * the class's T and is inferred from the assignment target.
   */
  protected <T extends View> T findView(int id) {
    if (rootView == null) {
      return null;
    }
    return rootView.findViewById(id);
  }

  protected abstract int getLayoutId();

  protected abstract void initViews();

  protected abstract void initListener();

  protected abstract void loadData();

  protected abstract void parseArguments(Bundle arguments);
}
