/*
 * Gives a screen typed access to a layout holding two image switches, either by inflating the
 * layout or by wrapping a root that was already inflated. Both inflate overloads end in bind, so
 * the id checks run on every path. An instance is created only after both children have been
 * found.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Binding for activity_pure_mode: the pure mode settings (push notices and ads switches).
 */
public final class ActivityPureModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adSwitch;

  @NonNull
  public final ImageView noticePush;

  private ActivityPureModeBinding(@NonNull LinearLayout rootView, @NonNull ImageView adSwitch, @NonNull ImageView noticePush) {
    this.rootView = rootView;
    this.adSwitch = adSwitch;
    this.noticePush = noticePush;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPureModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPureModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that the inflater builds layout params from
    // it without adding the view. Adding is done below, and only on request, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pure_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPureModeBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.ad_switch;
      ImageView adSwitch = ViewBindings.findChildViewById(rootView, id);
      if (adSwitch == null) {
        break missingId;
      }

      id = R.id.notice_push;
      ImageView noticePush = ViewBindings.findChildViewById(rootView, id);
      if (noticePush == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPureModeBinding((LinearLayout) rootView, adSwitch, noticePush);
    }
    // Example: if ad_switch is found but notice_push is not, id still holds R.id.notice_push at
    // this point, so the message names that entry by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
