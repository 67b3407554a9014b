/*
 * Binds five children of an xpopup_unlock_vip tree, of three view classes, to final fields beside
 * the LinearLayout root. inflate creates the tree and calls bind, which constructs the binding
 * only when all five children are found. The declared type of each lookup must match the view
 * class in the layout, or its assignment in bind throws ClassCastException.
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
import com.elvivan.module.common.widget.video.VideoView;

import com.elvivan.module.common.R;

/**
 * Binding for xpopup_unlock_vip: the VIP unlock offer with its sample video.
 */
public final class XpopupUnlockVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  /**
   * Typed as this module's VideoView, so the view with id video_view must be an instance of that
   * class or bind throws ClassCastException.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final TextView btnPrimary;

  @NonNull
  public final TextView btnSecondary;

  private XpopupUnlockVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivCover, @NonNull VideoView videoView, @NonNull TextView btnPrimary, @NonNull TextView btnSecondary) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.videoView = videoView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupUnlockVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent layout parameters applied to its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupUnlockVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_unlock_vip, parent, false);
    if (attachToParent) {
      // Runs only after inflation, so the root is complete when it is added. With attachToParent
      // true, the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupUnlockVipBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.video_view;
      // Reached only if iv_close and iv_cover were both found. A missing video_view here leaves id
      // equal to R.id.video_view for the message below.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.btn_primary;
      TextView btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btn_secondary;
      TextView btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      return new XpopupUnlockVipBinding((LinearLayout) rootView, ivClose, ivCover, videoView, btnPrimary, btnSecondary);
    }
    // Resolves the id left by the failed step into its full resource name, which the thrown
    // NullPointerException appends to its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
