/*
 * Binds the base_video_view layout, a FrameLayout holding a TXCloudVideoView player surface and an
 * image view, giving a video widget typed handles to both. inflate only builds the view tree and
 * passes it to bind, which performs the two id lookups and throws if either view is absent, so
 * both fields are always set.
 */
package com.dorveren.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorveren.course.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Binding for base_video_view: videoPlayer, thumbImage.
 */
public final class BaseVideoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TXCloudVideoView videoPlayer;

  @NonNull
  public final AppCompatImageView thumbImage;

  /**
   * Private, so fields are only set after bind has found both views.
   */
  private BaseVideoViewBinding(@NonNull FrameLayout rootView, @NonNull TXCloudVideoView videoPlayer, @NonNull AppCompatImageView thumbImage) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
    this.thumbImage = thumbImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding the root to it happens below.
    View root = inflater.inflate(R.layout.base_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseVideoViewBinding bind(@NonNull View rootView) {
    int id;
    // video_player is checked before thumb_image, so if both are missing the error names
    // video_player.
    missingId: {
      id = R.id.video_player;
      TXCloudVideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.thumb_image;
      AppCompatImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new BaseVideoViewBinding((FrameLayout) rootView, videoPlayer, thumbImage);
    }
    // id holds whichever lookup failed, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
