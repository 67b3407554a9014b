/*
 * Holds typed references to the twelve child views of the fragment_mine layout, plus its
 * LinearLayout root. Callers create it either through inflate, which inflates the layout and hands
 * the new root to bind, or by calling bind on a view they already have. bind looks up each child
 * by id in a fixed order and returns a binding only when all twelve are found; otherwise it
 * throws. The references never change after construction, so one binding belongs to one inflated
 * view tree.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.aipaint.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_mine: the user's header and entries, then the tab strip over the pager of the mine page's
 * lists.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The layout root itself. bind obtains it by casting the view it was given to LinearLayout, so
   * getRoot returns exactly that object rather than a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvMineVipCenter;

  @NonNull
  public final TextView tvMineEquityCode;

  @NonNull
  public final TextView tvMinePartner;

  @NonNull
  public final TextView tvMineService;

  @NonNull
  public final TextView tvMineSubscribe;

  @NonNull
  public final TextView tvMineSetting;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvUserName,
      @NonNull TextView tvIntegral,
      @NonNull TextView tvVip,
      @NonNull TextView tvMineVipCenter,
      @NonNull TextView tvMineEquityCode,
      @NonNull TextView tvMinePartner,
      @NonNull TextView tvMineService,
      @NonNull TextView tvMineSubscribe,
      @NonNull TextView tvMineSetting,
      @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvUserName = tvUserName;
    this.tvIntegral = tvIntegral;
    this.tvVip = tvVip;
    this.tvMineVipCenter = tvMineVipCenter;
    this.tvMineEquityCode = tvMineEquityCode;
    this.tvMinePartner = tvMinePartner;
    this.tvMineService = tvMineService;
    this.tvMineSubscribe = tvMineSubscribe;
    this.tvMineSetting = tvMineSetting;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the view will live inside a known ViewGroup.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so a non-null parent here only supplies layout params.
    // Attaching is done separately below so that bind always receives the layout's own root, not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // A true attachToParent requires a non-null parent for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id, which the exception names.
    int id;
    // For example, if tv_vip is absent, id still holds R.id.tv_vip at the break, the eight lookups
    // after it are skipped, and the message names tv_vip's resource name.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_mine_vip_center;
      TextView tvMineVipCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvMineVipCenter == null) {
        break missingId;
      }

      id = R.id.tv_mine_equity_code;
      TextView tvMineEquityCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMineEquityCode == null) {
        break missingId;
      }

      id = R.id.tv_mine_partner;
      TextView tvMinePartner = ViewBindings.findChildViewById(rootView, id);
      if (tvMinePartner == null) {
        break missingId;
      }

      id = R.id.tv_mine_service;
      TextView tvMineService = ViewBindings.findChildViewById(rootView, id);
      if (tvMineService == null) {
        break missingId;
      }

      id = R.id.tv_mine_subscribe;
      TextView tvMineSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvMineSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_mine_setting;
      TextView tvMineSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvMineSetting == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // findChildViewById is generic, so the view under tab_layout must really be a TabLayout. A
      // view of another class there gives ClassCastException rather than the missing-view
      // exception.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast also requires the layout's root
      // to be a LinearLayout.
      return new FragmentMineBinding((LinearLayout) rootView, ivAvatar, tvUserName, tvIntegral, tvVip,
          tvMineVipCenter, tvMineEquityCode, tvMinePartner, tvMineService, tvMineSubscribe, tvMineSetting, tabLayout, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
