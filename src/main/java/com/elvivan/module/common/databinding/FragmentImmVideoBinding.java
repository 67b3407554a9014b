/*
 * Binds the video-work screen: a FrameLayout root holding a VideoView, a cover ImageView and a
 * bottom LinearLayout with a title and three action texts. Either inflate overload creates the
 * tree and passes the root to bind. bind requires all seven children and checks them in field
 * order. It builds the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing resource.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Binding for fragment_imm_video: the video work over its cover, its title, collect, save and make-same buttons.
 */
public final class FragmentImmVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvMake;

  /**
   * Private; bind is its only caller, so every field it receives is non-null.
   */
  private FragmentImmVideoBinding(@NonNull FrameLayout rootView, @NonNull VideoView videoView, @NonNull ImageView ivCover, @NonNull LinearLayout bottomLayout, @NonNull TextView tvTitle, @NonNull TextView tvCollect, @NonNull TextView tvSave, @NonNull TextView tvMake) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.ivCover = ivCover;
    this.bottomLayout = bottomLayout;
    this.tvTitle = tvTitle;
    this.tvCollect = tvCollect;
    this.tvSave = tvSave;
    this.tvMake = tvMake;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImmVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImmVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the FrameLayout root itself, which bind needs; the parent only
    // shapes layout parameters.
    View root = inflater.inflate(R.layout.fragment_imm_video, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImmVideoBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    // Before each lookup, id is set to the view being searched for, so after a break it identifies
    // that view.
    missingId: {
      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tv_collect is required here, so a layout without it fails bind even if the other six views
      // are present.
      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_make;
      TextView tvMake = ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      // Requires a FrameLayout root; a different root type throws ClassCastException from this
      // cast.
      return new FragmentImmVideoBinding((FrameLayout) rootView, videoView, ivCover, bottomLayout, tvTitle, tvCollect, tvSave, tvMake);
    }
    // For example, a layout with no tv_collect passes the first four lookups, breaks here with id
    // set to R.id.tv_collect, and tv_save and tv_make are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
