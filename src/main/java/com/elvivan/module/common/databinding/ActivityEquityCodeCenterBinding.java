/*
 * Wraps the activity_equity_code_center layout, exposing its LinearLayout root, an EditText and a
 * TextView. inflate creates the tree and bind resolves the two children. bind returns the binding
 * only when both exist, and otherwise throws a NullPointerException carrying the missing id's
 * name.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Binding for activity_equity_code_center: the equity code form (code input, redeem).
 */
public final class ActivityEquityCodeCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Reading and checking the entered code is left to the caller; the binding keeps only the
   * reference.
   */
  @NonNull
  public final EditText equityCodeInput;

  @NonNull
  public final TextView openEquity;

  private ActivityEquityCodeCenterBinding(@NonNull LinearLayout rootView, @NonNull EditText equityCodeInput, @NonNull TextView openEquity) {
    this.rootView = rootView;
    this.equityCodeInput = equityCodeInput;
    this.openEquity = openEquity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquityCodeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquityCodeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root but is not attached to here, so
    // the inflater returns the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.activity_equity_code_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquityCodeCenterBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.equity_code_input;
      EditText equityCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (equityCodeInput == null) {
        break missingId;
      }

      // Reached only if equity_code_input was found, so a layout lacking both ids reports
      // equity_code_input.
      id = R.id.open_equity;
      TextView openEquity = ViewBindings.findChildViewById(rootView, id);
      if (openEquity == null) {
        break missingId;
      }

      return new ActivityEquityCodeCenterBinding((LinearLayout) rootView, equityCodeInput, openEquity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
