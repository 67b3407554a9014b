/*
 * Inflates dialog_parm_aidm and binds three required child views under a LinearLayout root: a
 * close TextView, the module's VideoView and a RecyclerView. bind is the only path to an instance,
 * and it fails with NullPointerException naming the first id it cannot find.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.widget.video.VideoView;

import com.elvivan.module.common.R;

/**
 * Binding for dialog_parm_aidm: the AIDM mode picker: the sample video, the mode list and the close button.
 */
public final class DialogParmAidmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeButton;

  /**
   * This is the VideoView class from com.elvivan.module.common.widget.video, not
   * android.widget.VideoView, and bind only stores it.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * bind sets neither a layout manager nor an adapter on this list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private DialogParmAidmBinding(@NonNull LinearLayout rootView, @NonNull TextView closeButton, @NonNull VideoView videoView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.videoView = videoView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParmAidmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParmAidmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the method returns the root. When attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_parm_aidm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to LinearLayout on success, so it must be that type.
   */
  @NonNull
  public static DialogParmAidmBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogParmAidmBinding((LinearLayout) rootView, closeButton, videoView, recyclerView);
    }
    // Example: if recycler_view is absent, close_button and video_view pass, and the message names
    // recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
