/*
 * Gives typed access to the close and confirm TextViews of xpopup_aidm_make_success, whose root is
 * a LinearLayout. Inflation delegates to bind, which finds btn_close and then btn_confirm and
 * returns a binding only if both exist. Otherwise it throws NullPointerException naming the first
 * id it could not find.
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
 * Binding for xpopup_aidm_make_success: the AIDM success notice.
 */
public final class XpopupAidmMakeSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnConfirm;

  private XpopupAidmMakeSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupAidmMakeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupAidmMakeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's root, which bind needs; the parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.xpopup_aidm_make_success, parent, false);
    // Attachment happens before bind, so a later lookup failure leaves the root already inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupAidmMakeSuccessBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, even with
      // both buttons found.
      return new XpopupAidmMakeSuccessBinding((LinearLayout) rootView, btnClose, btnConfirm);
    }
    // The resource name of the id assigned last becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
