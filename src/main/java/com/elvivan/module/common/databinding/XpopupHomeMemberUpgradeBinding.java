/*
 * Inflates or binds xpopup_home_member_upgrade and holds its LinearLayout root with four TextViews
 * and one AppCompatImageView found by id. Both inflate overloads pass the new tree to bind, which
 * fills all five fields or throws a NullPointerException naming the first id it could not find.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Binding for xpopup_home_member_upgrade: the member upgrade offer with two options.
 */
public final class XpopupHomeMemberUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelView;

  /**
   * The view with id upgrade_image must be an AppCompatImageView or a subclass; a plain ImageView
   * there throws ClassCastException in bind.
   */
  @NonNull
  public final AppCompatImageView upgradeImage;

  @NonNull
  public final TextView firstOptionView;

  @NonNull
  public final TextView secondOptionView;

  @NonNull
  public final TextView confirmView;

  private XpopupHomeMemberUpgradeBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelView, @NonNull AppCompatImageView upgradeImage, @NonNull TextView firstOptionView, @NonNull TextView secondOptionView, @NonNull TextView confirmView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.upgradeImage = upgradeImage;
    this.firstOptionView = firstOptionView;
    this.secondOptionView = secondOptionView;
    this.confirmView = confirmView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupHomeMemberUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupHomeMemberUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_home_member_upgrade, parent, false);
    // parent is marked nullable, but this branch calls it, so attachToParent true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupHomeMemberUpgradeBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.cancel_view;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      // Lookup order is cancel_view, upgrade_image, first_option_view, second_option_view,
      // confirm_view; if only the two option views are missing, the error names first_option_view.
      id = R.id.upgrade_image;
      AppCompatImageView upgradeImage = ViewBindings.findChildViewById(rootView, id);
      if (upgradeImage == null) {
        break missingId;
      }

      id = R.id.first_option_view;
      TextView firstOptionView = ViewBindings.findChildViewById(rootView, id);
      if (firstOptionView == null) {
        break missingId;
      }

      id = R.id.second_option_view;
      TextView secondOptionView = ViewBindings.findChildViewById(rootView, id);
      if (secondOptionView == null) {
        break missingId;
      }

      id = R.id.confirm_view;
      TextView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      // The root cast is the last check; a root that is not a LinearLayout fails with
      // ClassCastException only after all five children were found.
      return new XpopupHomeMemberUpgradeBinding((LinearLayout) rootView, cancelView, upgradeImage, firstOptionView, secondOptionView, confirmView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
