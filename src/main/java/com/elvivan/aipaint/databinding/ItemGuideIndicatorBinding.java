/*
 * Wraps the single-view item_guide_indicator layout with no child lookup at all. bind accepts
 * whatever root it gets and exposes it through both getRoot and the indicator field, with no cast
 * to a specific view type.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.aipaint.R;

/**
 * View binding for item_guide_indicator. The root is itself the indicator dot, so rootView and
 * indicator are the same object.
 */
public final class ItemGuideIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View indicator;

  private ItemGuideIndicatorBinding(@NonNull View rootView, @NonNull View indicator) {
    this.rootView = rootView;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added to the parent by hand, so the returned root
    // is the indicator view and not the parent.
    View root = inflater.inflate(R.layout.item_guide_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideIndicatorBinding bind(@NonNull View rootView) {
    // Because no id lookup runs on this path, nothing else would reject a null root; this check
    // makes a null fail at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No cast is applied, so a root of any View subclass is accepted as is.
    return new ItemGuideIndicatorBinding(rootView, rootView);
  }
}
