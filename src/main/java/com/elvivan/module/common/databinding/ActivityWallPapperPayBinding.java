/*
 * Binds the pay popup's layout of a wallpaper image, an offer image, two pay buttons and a close
 * button to typed fields. inflate creates the tree and bind checks the five children in a fixed
 * order, stopping at the first absent one. Once built, the holder keeps the ConstraintLayout root
 * for getRoot and the children as public final fields.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Binding for activity_wall_papper_pay: the wallpaper preview, the member offer and the pay buttons.
 */
public final class ActivityWallPapperPayBinding implements ViewBinding {
  /**
   * This is the view bind received, so getRoot returns the very object that was inflated or passed
   * in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivWallpaper;

  @NonNull
  public final AppCompatImageView ivOffer;

  @NonNull
  public final TextView tvWechatPay;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Private so that only bind can construct an instance, after each view has been confirmed.
   */
  private ActivityWallPapperPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivWallpaper,
      @NonNull AppCompatImageView ivOffer,
      @NonNull TextView tvWechatPay,
      @NonNull TextView tvAlipay,
      @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.ivWallpaper = ivWallpaper;
    this.ivOffer = ivOffer;
    this.tvWechatPay = tvWechatPay;
    this.tvAlipay = tvAlipay;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallPapperPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallPapperPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches afterward if asked, so bind sees the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_wall_papper_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallPapperPayBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.iv_wallpaper;
      // A view with this id that is not an AppCompatImageView throws ClassCastException on
      // assignment, rather than counting as missing.
      AppCompatImageView ivWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaper == null) {
        break missingId;
      }

      id = R.id.iv_offer;
      AppCompatImageView ivOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivOffer == null) {
        break missingId;
      }

      id = R.id.tv_wechat_pay;
      TextView tvWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatPay == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // All five children are known to be non-null here, and the root must be a ConstraintLayout
      // for the cast to succeed.
      return new ActivityWallPapperPayBinding((ConstraintLayout) rootView, ivWallpaper, ivOffer, tvWechatPay, tvAlipay, ivClose);
    }
    // Example: without tv_alipay, the lookups for iv_wallpaper, iv_offer and tv_wechat_pay
    // succeed, and the exception names tv_alipay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
