/*
 * Inflates xpopup_art_download_image, or binds an existing view of it, and keeps its LinearLayout
 * root with two ImageViews and four TextViews found by id. Each path into the class ends in bind,
 * which either fills all six fields or throws, so callers never see a null field. The
 * single-argument inflate builds a detached tree with no parent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Binding for xpopup_art_download_image: the download sheet: QR code and watermark images, two downloads, share, close.
 */
public final class XpopupArtDownloadImageBinding implements ViewBinding {
  /**
   * Returned by getRoot; after the one-argument inflate it has no parent yet.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both image fields are looked up before the four text fields, so a layout missing both iv_water
   * and btn_share reports iv_water.
   */
  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivWater;

  @NonNull
  public final TextView btnDownloadOne;

  @NonNull
  public final TextView btnDownloadTwo;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView btnClose;

  private XpopupArtDownloadImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQrcode, @NonNull ImageView ivWater, @NonNull TextView btnDownloadOne, @NonNull TextView btnDownloadTwo, @NonNull TextView btnShare, @NonNull TextView btnClose) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.ivWater = ivWater;
    this.btnDownloadOne = btnDownloadOne;
    this.btnDownloadTwo = btnDownloadTwo;
    this.btnShare = btnShare;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupArtDownloadImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which skips addView and so never
    // touches the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupArtDownloadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_art_download_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupArtDownloadImageBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.iv_qrcode;
      // findChildViewById is generic, so the cast to ImageView happens on this assignment; a view
      // with this id of another class throws ClassCastException here.
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_water;
      ImageView ivWater = ViewBindings.findChildViewById(rootView, id);
      if (ivWater == null) {
        break missingId;
      }

      id = R.id.btn_download_one;
      TextView btnDownloadOne = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadOne == null) {
        break missingId;
      }

      id = R.id.btn_download_two;
      TextView btnDownloadTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadTwo == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded, since every null result breaks out of the
      // labelled block first.
      return new XpopupArtDownloadImageBinding((LinearLayout) rootView, ivQrcode, ivWater, btnDownloadOne, btnDownloadTwo, btnShare, btnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
