/*
 * Resolves the two TextView children of an xpopup_quadratic_selected_pic tree and keeps them with
 * the LinearLayout root in final fields. Either inflate overload inflates the layout and hands the
 * root to bind, the single place an instance is built. bind returns only when both children exist.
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
 * Binding for xpopup_quadratic_selected_pic: the photo advice.
 */
public final class XpopupQuadraticSelectedPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView confirmButton;

  private XpopupQuadraticSelectedPicBinding(@NonNull LinearLayout rootView, @NonNull TextView closeButton, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupQuadraticSelectedPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so root layout parameters declared in the XML are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupQuadraticSelectedPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but false lets the parent supply layout parameters, while addView
    // below decides attachment.
    View root = inflater.inflate(R.layout.xpopup_quadratic_selected_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupQuadraticSelectedPicBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new XpopupQuadraticSelectedPicBinding((LinearLayout) rootView, closeButton, confirmButton);
    }
    // Reached only through a break. If close_button is found and confirm_button is not, id equals
    // R.id.confirm_button and the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
