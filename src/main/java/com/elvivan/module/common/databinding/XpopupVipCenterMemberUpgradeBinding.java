/*
 * Binds five children of an xpopup_vip_center_member_upgrade tree to final fields beside the
 * LinearLayout root: two image views, two LinearLayout groups and a TextView. Both inflate
 * overloads end in bind. bind returns a binding only when all five children exist, and otherwise
 * throws NullPointerException naming the first missing id.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Binding for xpopup_vip_center_member_upgrade: the VIP-center upgrade offer with two plans.
 */
public final class XpopupVipCenterMemberUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as AppCompatImageView, narrower than the ImageView type of ivClose, so the view with
   * id iv_upgrade must be an AppCompatImageView or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivUpgrade;

  /**
   * A nested LinearLayout, distinct from the root. Lookups search beneath the root, so the plan
   * ids must sit on its descendants.
   */
  @NonNull
  public final LinearLayout layoutPlanOne;

  @NonNull
  public final LinearLayout layoutPlanTwo;

  @NonNull
  public final TextView btnConfirm;

  private XpopupVipCenterMemberUpgradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull AppCompatImageView ivUpgrade, @NonNull LinearLayout layoutPlanOne, @NonNull LinearLayout layoutPlanTwo, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivUpgrade = ivUpgrade;
    this.layoutPlanOne = layoutPlanOne;
    this.layoutPlanTwo = layoutPlanTwo;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupVipCenterMemberUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, so root layout parameters in the XML are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupVipCenterMemberUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_vip_center_member_upgrade, parent, false);
    if (attachToParent) {
      // Runs only for a true flag, so that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupVipCenterMemberUpgradeBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_upgrade;
      AppCompatImageView ivUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (ivUpgrade == null) {
        break missingId;
      }

      id = R.id.layout_plan_one;
      LinearLayout layoutPlanOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlanOne == null) {
        break missingId;
      }

      id = R.id.layout_plan_two;
      LinearLayout layoutPlanTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlanTwo == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The cast runs after all five lookups, so if the root is not a LinearLayout this line
      // throws ClassCastException rather than the missing-view exception.
      return new XpopupVipCenterMemberUpgradeBinding((LinearLayout) rootView, ivClose, ivUpgrade, layoutPlanOne, layoutPlanTwo, btnConfirm);
    }
    // With iv_close, iv_upgrade and layout_plan_one found but layout_plan_two absent, id equals
    // R.id.layout_plan_two and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
