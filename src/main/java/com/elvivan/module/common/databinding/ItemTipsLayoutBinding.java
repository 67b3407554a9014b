/*
 * Provides typed references for item_tips_layout, a LinearLayout holding a selection indicator
 * view and a tip TextView. Inflation goes through bind, which finds both children by id and
 * throws, naming whichever one is missing first. Callers therefore get either a full binding or an
 * exception.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Binding for item_tips_layout: the tip text and its selected indicator.
 */
public final class ItemTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View selectedIndicator;

  @NonNull
  public final TextView tvTips;

  private ItemTipsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View selectedIndicator,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.selectedIndicator = selectedIndicator;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind; the addView below attaches it
    // only when the caller asks.
    View root = inflater.inflate(R.layout.item_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipsLayoutBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.selected_indicator;
      // The lookup searches the root's children, not the root itself, so the indicator id must be
      // on a child view.
      View selectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndicator == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new ItemTipsLayoutBinding((LinearLayout) rootView, selectedIndicator, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
