/*
 * Gives typed access to the eight child views of one team-member row under a LinearLayout root.
 * The inflate overloads create the tree and call bind. bind resolves each child by ID in
 * declaration order and returns a binding only when all are present. If one is absent, it throws a
 * NullPointerException whose message carries the resource name of the first missing ID.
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

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Binding for item_my_team: one team member.
 */
public final class ItemMyTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContributeEarnings;

  @NonNull
  public final TextView tvContributeOrders;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPartner;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRegisterDate;

  @NonNull
  public final TextView tvTeamScale;

  /**
   * The ID constant user_avatar is shared with ItemMyTeamHeadBinding. Each lookup is confined to
   * its own root, so the two layouts do not interfere.
   */
  @NonNull
  public final AppCompatImageView userAvatar;

  /**
   * Receives the resolved views in field order and stores them without checks.
   */
  private ItemMyTeamBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContributeEarnings, @NonNull TextView tvContributeOrders, @NonNull TextView tvNickName, @NonNull TextView tvPartner, @NonNull TextView tvPhone, @NonNull TextView tvRegisterDate, @NonNull TextView tvTeamScale, @NonNull AppCompatImageView userAvatar) {
    this.rootView = rootView;
    this.tvContributeEarnings = tvContributeEarnings;
    this.tvContributeOrders = tvContributeOrders;
    this.tvNickName = tvNickName;
    this.tvPartner = tvPartner;
    this.tvPhone = tvPhone;
    this.tvRegisterDate = tvRegisterDate;
    this.tvTeamScale = tvTeamScale;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the row gets no container layout params and is not attached.
   */
  @NonNull
  public static ItemMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent, if given, only provides layout
    // params, and addView below runs only for attachToParent true.
    View root = inflater.inflate(R.layout.item_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTeamBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    // Only the first failure is reported. For example, if tv_phone and user_avatar are both
    // absent, the four earlier lookups succeed, id is R.id.tv_phone at the break, and user_avatar
    // is never searched.
    missingId: {
      id = R.id.tv_contribute_earnings;
      TextView tvContributeEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvContributeEarnings == null) {
        break missingId;
      }

      id = R.id.tv_contribute_orders;
      TextView tvContributeOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvContributeOrders == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_partner;
      TextView tvPartner = ViewBindings.findChildViewById(rootView, id);
      if (tvPartner == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_register_date;
      TextView tvRegisterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterDate == null) {
        break missingId;
      }

      id = R.id.tv_team_scale;
      TextView tvTeamScale = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamScale == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      AppCompatImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires a LinearLayout root.
      return new ItemMyTeamBinding((LinearLayout) rootView, tvContributeEarnings, tvContributeOrders, tvNickName, tvPartner, tvPhone, tvRegisterDate, tvTeamScale, userAvatar);
    }
    // Resolves the numeric ID to its resource name for the message; an ID unknown to the resources
    // throws Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
