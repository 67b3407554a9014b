/*
 * Gives typed access to a package row whose root LinearLayout doubles as the packageLayout field.
 * bind resolves four children by ID in declaration order and stops at the first one missing. The
 * message it throws names that ID, and the root is cast once for packageLayout and once for the
 * private rootView.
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
 * Binding for item_member_package_vertical: a package row (name, tag, price, keywords); the root is the selectable package_layout.
 */
public final class ItemMemberPackageVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivTag;

  @NonNull
  public final TextView ivTagVip;

  /**
   * Refers to the same object as rootView, so it needs no lookup of its own.
   */
  @NonNull
  public final LinearLayout packageLayout;

  @NonNull
  public final TextView tvPackageMoney;

  @NonNull
  public final TextView tvPackageName;

  /**
   * Stores the views unchanged; packageLayout and rootView arrive as the same reference.
   */
  private ItemMemberPackageVerticalBinding(@NonNull LinearLayout rootView, @NonNull TextView ivTag, @NonNull TextView ivTagVip, @NonNull LinearLayout packageLayout, @NonNull TextView tvPackageMoney, @NonNull TextView tvPackageName) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.ivTagVip = ivTagVip;
    this.packageLayout = packageLayout;
    this.tvPackageMoney = tvPackageMoney;
    this.tvPackageName = tvPackageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberPackageVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberPackageVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params; attaching is done manually below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_member_package_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberPackageVerticalBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    // If iv_tag_vip is absent, iv_tag resolves, id ends as R.id.iv_tag_vip, and tv_package_money
    // and tv_package_name are never searched.
    missingId: {
      id = R.id.iv_tag;
      TextView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_tag_vip;
      TextView ivTagVip = ViewBindings.findChildViewById(rootView, id);
      if (ivTagVip == null) {
        break missingId;
      }

      // The root stands in for packageLayout directly, so this field cannot be missing and no
      // break is possible here. A non-LinearLayout root throws ClassCastException at this point,
      // before the money and name lookups.
      LinearLayout packageLayout = (LinearLayout) rootView;

      id = R.id.tv_package_money;
      TextView tvPackageMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageMoney == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      return new ItemMemberPackageVerticalBinding((LinearLayout) rootView, ivTag, ivTagVip, packageLayout, tvPackageMoney, tvPackageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
