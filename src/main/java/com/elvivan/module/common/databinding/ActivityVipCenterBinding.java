/*
 * Holds typed references to the fifteen children of the member center screen and the FrameLayout
 * root that contains them. The two inflate overloads create the tree and pass it to bind. bind
 * requires every child and names the first one that is absent. A caller reads or wires listeners
 * on the public fields and attaches getRoot as the screen's content. Fields, constructor
 * parameters and lookups all follow one order, which has to stay in step when a child is added.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_vip_center: the VIP center (privileges, packages, pay ways, retain view).
 */
public final class ActivityVipCenterBinding implements ViewBinding {
  /**
   * This is the top container passed into bind, and it is returned unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Four LinearLayout children come first, then two RecyclerViews and nine TextViews. Lookups in
   * bind run in this same order.
   */
  @NonNull
  public final LinearLayout layoutAlipay;

  @NonNull
  public final LinearLayout layoutOpenVip;

  @NonNull
  public final LinearLayout layoutRetain;

  @NonNull
  public final LinearLayout layoutWechat;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final RecyclerView rvPackage;

  @NonNull
  public final TextView tvCarousel;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvRetainContent;

  @NonNull
  public final TextView tvRetainLeave;

  @NonNull
  public final TextView tvRetainOpen;

  @NonNull
  public final TextView tvToggle;

  @NonNull
  public final TextView tvVipState;

  /**
   * Private so that a holder exists only after bind has confirmed all fifteen views. Each
   * parameter is stored as is, without copying.
   */
  private ActivityVipCenterBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutAlipay, @NonNull LinearLayout layoutOpenVip, @NonNull LinearLayout layoutRetain, @NonNull LinearLayout layoutWechat, @NonNull RecyclerView rvFunction, @NonNull RecyclerView rvPackage, @NonNull TextView tvCarousel, @NonNull TextView tvClose, @NonNull TextView tvDiscount, @NonNull TextView tvOpenVip, @NonNull TextView tvRetainContent, @NonNull TextView tvRetainLeave, @NonNull TextView tvRetainOpen, @NonNull TextView tvToggle, @NonNull TextView tvVipState) {
    this.rootView = rootView;
    this.layoutAlipay = layoutAlipay;
    this.layoutOpenVip = layoutOpenVip;
    this.layoutRetain = layoutRetain;
    this.layoutWechat = layoutWechat;
    this.rvFunction = rvFunction;
    this.rvPackage = rvPackage;
    this.tvCarousel = tvCarousel;
    this.tvClose = tvClose;
    this.tvDiscount = tvDiscount;
    this.tvOpenVip = tvOpenVip;
    this.tvRetainContent = tvRetainContent;
    this.tvRetainLeave = tvRetainLeave;
    this.tvRetainOpen = tvRetainOpen;
    this.tvToggle = tvToggle;
    this.tvVipState = tvVipState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root. Attaching it, for example through setContentView, is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attaching stays under attachToParent so that a null
    // parent works whenever that flag is false.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.layout_alipay;
      // When the layout does not declare this id, or declares it on a view that is not a child,
      // the lookup returns null and the block ends here.
      LinearLayout layoutAlipay = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlipay == null) {
        break missingId;
      }

      id = R.id.layout_open_vip;
      LinearLayout layoutOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpenVip == null) {
        break missingId;
      }

      id = R.id.layout_retain;
      LinearLayout layoutRetain = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetain == null) {
        break missingId;
      }

      id = R.id.layout_wechat;
      LinearLayout layoutWechat = ViewBindings.findChildViewById(rootView, id);
      if (layoutWechat == null) {
        break missingId;
      }

      id = R.id.rv_function;
      RecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.rv_package;
      RecyclerView rvPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvPackage == null) {
        break missingId;
      }

      id = R.id.tv_carousel;
      TextView tvCarousel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarousel == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_retain_content;
      TextView tvRetainContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRetainContent == null) {
        break missingId;
      }

      id = R.id.tv_retain_leave;
      TextView tvRetainLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvRetainLeave == null) {
        break missingId;
      }

      id = R.id.tv_retain_open;
      TextView tvRetainOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvRetainOpen == null) {
        break missingId;
      }

      id = R.id.tv_toggle;
      TextView tvToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvToggle == null) {
        break missingId;
      }

      id = R.id.tv_vip_state;
      TextView tvVipState = ViewBindings.findChildViewById(rootView, id);
      if (tvVipState == null) {
        break missingId;
      }

      // All fifteen checks have passed by this point, and the cast requires a FrameLayout root.
      // Two same-typed arguments swapped in this call would compile but bind the wrong views.
      return new ActivityVipCenterBinding((FrameLayout) rootView, layoutAlipay, layoutOpenVip, layoutRetain, layoutWechat, rvFunction, rvPackage, tvCarousel, tvClose, tvDiscount, tvOpenVip, tvRetainContent, tvRetainLeave, tvRetainOpen, tvToggle, tvVipState);
    }
    // Example: with layout_retain missing, the first two lookups pass, id holds
    // R.id.layout_retain, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not as a null field, so a layout that is
    // out of sync fails when the holder is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
