/*
 * Exposes the mirror-work screen as typed fields: a FrameLayout root with a DoubleSidedImageView,
 * a bottom LinearLayout, a title and a make button. Both inflate overloads pass the new root to
 * bind. bind resolves the four children in field order. It returns the binding only if none is
 * missing, and otherwise throws with the first missing id's resource name.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;
import com.elvivan.module.common.view.DoubleSidedImageView;

/**
 * Binding for fragment_imm_mirror: the template and the result side by side, its title and the make-same button.
 */
public final class FragmentImmMirrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DoubleSidedImageView previewImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMake;

  /**
   * Private; bind calls it only after all four lookups have succeeded.
   */
  private FragmentImmMirrorBinding(@NonNull FrameLayout rootView, @NonNull DoubleSidedImageView previewImage, @NonNull LinearLayout bottomLayout, @NonNull TextView tvTitle, @NonNull TextView tvMake) {
    this.rootView = rootView;
    this.previewImage = previewImage;
    this.bottomLayout = bottomLayout;
    this.tvTitle = tvTitle;
    this.tvMake = tvMake;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImmMirrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root has no container and no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImmMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached here so the returned view is the layout root; the parent only contributes
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_imm_mirror, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImmMirrorBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      // The view found under preview_image must be a DoubleSidedImageView, since the result is
      // assigned to that type.
      id = R.id.preview_image;
      DoubleSidedImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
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

      id = R.id.tv_make;
      TextView tvMake = ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here.
      return new FragmentImmMirrorBinding((FrameLayout) rootView, previewImage, bottomLayout, tvTitle, tvMake);
    }
    // For example, if tv_title is missing, the first two lookups pass, the third breaks out with
    // id set to R.id.tv_title, and tv_make is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
