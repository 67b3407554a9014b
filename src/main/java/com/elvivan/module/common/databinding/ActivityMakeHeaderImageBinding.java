/*
 * Produces a typed handle on activity_make_header_image: a LinearLayout root plus two ImageViews,
 * both required. Creation goes through inflate or bind only, and bind rejects a tree lacking
 * either ID by throwing a NullPointerException that names the missing resource.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Binding for activity_make_header_image: the avatar intro with the upload-photo button.
 */
public final class ActivityMakeHeaderImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView uploadImage;

  /**
   * Only bind calls this, after confirming both children are non-null.
   */
  private ActivityMakeHeaderImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull ImageView uploadImage) {
    this.rootView = rootView;
    this.close = close;
    this.uploadImage = uploadImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeHeaderImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is built standalone and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeHeaderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_make_header_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeHeaderImageBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.close;
      // Each lookup searches under rootView by ID, so a view with the same ID elsewhere in the
      // window is not picked up.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.upload_image;
      ImageView uploadImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadImage == null) {
        break missingId;
      }

      return new ActivityMakeHeaderImageBinding((LinearLayout) rootView, close, uploadImage);
    }
    // Here id is whichever of close or upload_image was assigned last before the break, for
    // example upload_image when close exists and it does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
