/*
 * Binds the fragment_base_video layout: a FrameLayout root holding a play icon and an
 * NvsLiveWindow from the com.meicam.sdk library. Both inflate overloads end in bind. bind finds
 * the icon first and the live window second, and throws naming the first id that is absent.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_norbezo.R;
import com.meicam.sdk.NvsLiveWindow;

/**
 * Binding for fragment_base_video.
 */
public final class FragmentBaseVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlayIcon;

  /**
   * A com.meicam.sdk view, required by bind just like the icon; its type comes from the import and
   * is not checked apart from the assignment.
   */
  @NonNull
  public final NvsLiveWindow liveWindow;

  private FragmentBaseVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPlayIcon, @NonNull NvsLiveWindow liveWindow) {
    this.rootView = rootView;
    this.ivPlayIcon = ivPlayIcon;
    this.liveWindow = liveWindow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent or container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_video, parent, false);
    // Attaching happens only here, after inflation, so the returned root is always the layout's
    // own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseVideoBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id, which the exception names.
    int id;
    missingId: {
      // Looked up before the live window, so when both are missing the message names iv_play_icon.
      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.live_window;
      // findChildViewById searches the root's descendants, not the root itself, so this view may
      // sit at any depth below it.
      NvsLiveWindow liveWindow = ViewBindings.findChildViewById(rootView, id);
      if (liveWindow == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a FrameLayout.
      return new FragmentBaseVideoBinding((FrameLayout) rootView, ivPlayIcon, liveWindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

