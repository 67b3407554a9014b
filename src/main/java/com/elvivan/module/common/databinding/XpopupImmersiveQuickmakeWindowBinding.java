/*
 * Inflates or binds xpopup_immersive_quickmake_window and holds its LinearLayout root with two
 * TextViews, close_view and quick_make_view. Bind throws a NullPointerException naming whichever
 * is missing first rather than return a partial binding.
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
 * Binding for xpopup_immersive_quickmake_window: the quick-make offer.
 */
public final class XpopupImmersiveQuickmakeWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeView;

  @NonNull
  public final TextView quickMakeView;

  /**
   * Private; bind calls it only after both lookups succeeded, so neither field is ever null.
   */
  private XpopupImmersiveQuickmakeWindowBinding(@NonNull LinearLayout rootView, @NonNull TextView closeView, @NonNull TextView quickMakeView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.quickMakeView = quickMakeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupImmersiveQuickmakeWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach: the tree stays detached and addView is skipped, so the null
    // parent is never used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupImmersiveQuickmakeWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_immersive_quickmake_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupImmersiveQuickmakeWindowBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.close_view;
      // A non-TextView with id close_view throws ClassCastException here, since the generic lookup
      // casts on assignment.
      TextView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.quick_make_view;
      TextView quickMakeView = ViewBindings.findChildViewById(rootView, id);
      if (quickMakeView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound root is not a LinearLayout.
      return new XpopupImmersiveQuickmakeWindowBinding((LinearLayout) rootView, closeView, quickMakeView);
    }
    // If both ids are absent, only close_view is reported because the first null breaks out at
    // once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
