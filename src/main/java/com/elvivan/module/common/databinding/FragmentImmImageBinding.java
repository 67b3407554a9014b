/*
 * Wraps the image-work screen: a FrameLayout root holding an ImageView and a Banner, plus a bottom
 * bar with a title and two action texts. Inflation through either overload passes the root to
 * bind. bind requires all six children and checks them in field order, so each field is non-null
 * once a binding exists. A missing child ends bind with a NullPointerException that names its
 * resource.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;
import com.youth.banner.Banner;

/**
 * Binding for fragment_imm_image: the work's pictures (one, or a banner of several), its title, save and make-same buttons.
 */
public final class FragmentImmImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvMake;

  /**
   * Called only from bind once all six views are found.
   */
  private FragmentImmImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage, @NonNull Banner banner, @NonNull LinearLayout bottomLayout, @NonNull TextView tvTitle, @NonNull TextView tvSave, @NonNull TextView tvMake) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.banner = banner;
    this.bottomLayout = bottomLayout;
    this.tvTitle = tvTitle;
    this.tvSave = tvSave;
    this.tvMake = tvMake;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImmImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImmImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the FrameLayout root as the result; the parent, if any, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_imm_image, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImmImageBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // bind requires both iv_image and banner to exist in the layout; if either is missing, the
      // binding cannot be created.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The bottom_layout, tv_title and tv_save names are shared with other layouts, but the
      // search stays within this rootView.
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

      // The cast assumes the layout root is a FrameLayout; any other type throws
      // ClassCastException.
      return new FragmentImmImageBinding((FrameLayout) rootView, ivImage, banner, bottomLayout, tvTitle, tvSave, tvMake);
    }
    // For example, a layout without tv_save passes the first four lookups, breaks here with id set
    // to R.id.tv_save, and tv_make is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
