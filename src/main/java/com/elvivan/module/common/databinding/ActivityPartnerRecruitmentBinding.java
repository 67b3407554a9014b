/*
 * Binds activity_partner_recruitment, rooted in a FrameLayout, to six required children: three
 * images, two texts and an ActivityTitleBar from this module's view package. inflate creates the
 * tree, optionally adds it to a parent and passes it to bind. bind looks up each ID in field order
 * and throws a NullPointerException naming the first one it cannot find, so only a fully resolved
 * tree yields an instance.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

import com.elvivan.module.common.view.ActivityTitleBar;

/**
 * Binding for activity_partner_recruitment: the partner recruitment page (long picture, QR code, save and contact buttons).
 */
public final class ActivityPartnerRecruitmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final TextView contractUs;

  /**
   * Held as a TextView; bind casts the view at img_download_qrcode to that type.
   */
  @NonNull
  public final TextView imgDownloadQrcode;

  @NonNull
  public final ImageView qrCodeImage;

  /**
   * A view of this module's ActivityTitleBar class; bind looks it up by ID and casts it like the
   * others.
   */
  @NonNull
  public final ActivityTitleBar titleBar;

  @NonNull
  public final ImageView topImage;

  /**
   * Six children plus the root. Since bottomImage, qrCodeImage and topImage share a type, as do
   * contractUs and imgDownloadQrcode, their argument order must match the call in bind.
   */
  private ActivityPartnerRecruitmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView bottomImage, @NonNull TextView contractUs, @NonNull TextView imgDownloadQrcode, @NonNull ImageView qrCodeImage, @NonNull ActivityTitleBar titleBar, @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.bottomImage = bottomImage;
    this.contractUs = contractUs;
    this.imgDownloadQrcode = imgDownloadQrcode;
    this.qrCodeImage = qrCodeImage;
    this.titleBar = titleBar;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed through, so true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_partner_recruitment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerRecruitmentBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.bottom_image;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.contract_us;
      TextView contractUs = ViewBindings.findChildViewById(rootView, id);
      if (contractUs == null) {
        break missingId;
      }

      id = R.id.img_download_qrcode;
      TextView imgDownloadQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadQrcode == null) {
        break missingId;
      }

      id = R.id.qr_code_image;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // A missing title_bar is reported only if bottom_image, contract_us, img_download_qrcode and
      // qr_code_image were all found first.
      ActivityTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      return new ActivityPartnerRecruitmentBinding((FrameLayout) rootView, bottomImage, contractUs, imgDownloadQrcode, qrCodeImage, titleBar, topImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException, not a null result, so a mismatched layout surfaces at
    // bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
