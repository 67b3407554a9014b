/*
 * Gives typed access to the xpopup_mirror_upload_explain layout: close and confirm TextViews under
 * a LinearLayout root. Both inflate overloads hand the new tree to bind, which needs both children
 * and otherwise throws naming the first missing one.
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
 * Binding for xpopup_mirror_upload_explain: the upload explanation.
 */
public final class XpopupMirrorUploadExplainBinding implements ViewBinding {
  /**
   * Obtained by casting bind's argument, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView confirmButton;

  private XpopupMirrorUploadExplainBinding(@NonNull LinearLayout rootView, @NonNull TextView closeButton, @NonNull TextView confirmButton) {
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
  public static XpopupMirrorUploadExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMirrorUploadExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The root is added below only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.xpopup_mirror_upload_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMirrorUploadExplainBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      // The generic lookup casts on assignment, so a non-TextView under this id fails with
      // ClassCastException.
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new XpopupMirrorUploadExplainBinding((LinearLayout) rootView, closeButton, confirmButton);
    }
    // Example: if close_button is present but confirm_button is not, id equals R.id.confirm_button
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
