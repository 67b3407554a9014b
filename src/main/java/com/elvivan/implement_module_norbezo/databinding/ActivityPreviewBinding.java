/*
 * Gives typed access to the activity_preview layout: a back image, an install text, a pause-cover
 * image and a video view, all inside a FrameLayout root. inflate reads the layout and hands its
 * root to bind. bind resolves the four children in a fixed order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_norbezo.R;

/**
 * Binding for activity_preview.
 */
public final class ActivityPreviewBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a FrameLayout, which bind casts to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView installButton;

  @NonNull
  public final ImageView pauseCover;

  @NonNull
  public final VideoView videoView;

  private ActivityPreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton, @NonNull TextView installButton, @NonNull ImageView pauseCover, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.installButton = installButton;
    this.pauseCover = pauseCover;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached root that has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false makes the inflater return the layout root with params fitted to
    // that parent; attaching follows only on request.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id, which the exception names.
    int id;
    // Children are checked as back, install, pause cover, then video. If two are absent, only the
    // earlier one is reported.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.install_button;
      TextView installButton = ViewBindings.findChildViewById(rootView, id);
      if (installButton == null) {
        break missingId;
      }

      id = R.id.pause_cover;
      ImageView pauseCover = ViewBindings.findChildViewById(rootView, id);
      if (pauseCover == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top element is a FrameLayout.
      return new ActivityPreviewBinding((FrameLayout) rootView, backButton, installButton, pauseCover, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, such as a package:id/entry string, rather than the
    // bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

