/*
 * Inflates the xpopup_app_update layout, or wraps an already inflated one, and holds its
 * LinearLayout root plus five TextViews looked up by id. Both inflate overloads end in bind, which
 * is the only place an instance is built, so every instance has all five views non-null. Bind
 * throws instead of returning a partial binding when any id is absent under the root.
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
 * Binding for xpopup_app_update: the update offer: version, notes, update and later buttons.
 */
public final class XpopupAppUpdateBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to LinearLayout; bind throws ClassCastException if the layout's
   * root is another view type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final TextView btnCancel;

  private XpopupAppUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvVersion, @NonNull TextView tvContent, @NonNull TextView btnUpdate, @NonNull TextView btnCancel) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.tvContent = tvContent;
    this.btnUpdate = btnUpdate;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // without adding the view; adding is left to the step below.
    View root = inflater.inflate(R.layout.xpopup_app_update, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupAppUpdateBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.btn_update;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      return new XpopupAppUpdateBinding((LinearLayout) rootView, tvTitle, tvVersion, tvContent, btnUpdate, btnCancel);
    }
    // Here id still holds the lookup that failed; for a missing tv_version the message ends in the
    // full resource name, in package:id/tv_version form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
