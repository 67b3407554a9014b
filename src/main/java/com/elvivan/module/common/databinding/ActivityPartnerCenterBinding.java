/*
 * Wraps activity_partner_center, a layout rooted in a NestedScrollView, and exposes eleven
 * required child views: nine TextViews, one LinearLayout and one AppCompatImageView. bind checks
 * the IDs one at a time; as soon as one is absent it stops, resolves that ID's resource name and
 * throws a NullPointerException, so no instance is ever built from a partial layout. inflate only
 * creates the tree and defers to bind.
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
import androidx.core.widget.NestedScrollView;

/**
 * Binding for activity_partner_center: the partner centre (user, earnings, team, withdraw).
 */
public final class ActivityPartnerCenterBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView rather than View, so getRoot hands callers the scroll container
   * directly and bind requires the root to be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout layoutMyTeam;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvProfitAll;

  @NonNull
  public final TextView tvProfitMonth;

  @NonNull
  public final TextView tvProfitToday;

  @NonNull
  public final TextView tvTeamCount;

  @NonNull
  public final TextView tvTeamToday;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final AppCompatImageView userAvatar;

  @NonNull
  public final TextView userName;

  /**
   * Takes eleven views plus the root. The argument order must match the call at the end of bind,
   * since nine of them share the TextView type and a swap would still compile.
   */
  private ActivityPartnerCenterBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout layoutMyTeam, @NonNull TextView tvBalance, @NonNull TextView tvProfitAll, @NonNull TextView tvProfitMonth, @NonNull TextView tvProfitToday, @NonNull TextView tvTeamCount, @NonNull TextView tvTeamToday, @NonNull TextView tvTotalIncome, @NonNull TextView tvWithdraw, @NonNull AppCompatImageView userAvatar, @NonNull TextView userName) {
    this.rootView = rootView;
    this.layoutMyTeam = layoutMyTeam;
    this.tvBalance = tvBalance;
    this.tvProfitAll = tvProfitAll;
    this.tvProfitMonth = tvProfitMonth;
    this.tvProfitToday = tvProfitToday;
    this.tvTeamCount = tvTeamCount;
    this.tvTeamToday = tvTeamToday;
    this.tvTotalIncome = tvTotalIncome;
    this.tvWithdraw = tvWithdraw;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false, then calling addView only when asked, means a null
    // parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.activity_partner_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerCenterBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      // The lookups follow the alphabetical order of the IDs; for example, if both tv_balance and
      // user_name are absent, only tv_balance is reported.
      id = R.id.layout_my_team;
      LinearLayout layoutMyTeam = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyTeam == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_profit_all;
      TextView tvProfitAll = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitAll == null) {
        break missingId;
      }

      id = R.id.tv_profit_month;
      TextView tvProfitMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitMonth == null) {
        break missingId;
      }

      id = R.id.tv_profit_today;
      TextView tvProfitToday = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitToday == null) {
        break missingId;
      }

      id = R.id.tv_team_count;
      TextView tvTeamCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamCount == null) {
        break missingId;
      }

      id = R.id.tv_team_today;
      TextView tvTeamToday = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamToday == null) {
        break missingId;
      }

      id = R.id.tv_total_income;
      TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      // This view is assigned as AppCompatImageView, so a user_avatar of another class throws
      // ClassCastException instead of reaching the null check.
      AppCompatImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null; this is the one place an instance
      // is created.
      return new ActivityPartnerCenterBinding((NestedScrollView) rootView, layoutMyTeam, tvBalance, tvProfitAll, tvProfitMonth, tvProfitToday, tvTeamCount, tvTeamToday, tvTotalIncome, tvWithdraw, userAvatar, userName);
    }
    // id holds the last ID tried, which is the missing one, since each assignment happens just
    // before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
