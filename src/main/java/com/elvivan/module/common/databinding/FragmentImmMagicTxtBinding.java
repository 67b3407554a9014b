/*
 * Binds the magic-text work screen: a FrameLayout root, one ImageView, and a bottom LinearLayout
 * with a title and two action texts. Callers inflate through either overload; each passes the root
 * to bind. bind looks for the five children in field order. It returns the binding only if all are
 * present, and otherwise reports the first missing one by resource name.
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

/**
 * Binding for fragment_imm_magic_txt: the magic-text work, its title, save and make-same buttons.
 */
public final class FragmentImmMagicTxtBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvMake;

  /**
   * Private; only bind calls it, and only with views it has already checked for null.
   */
  private FragmentImmMagicTxtBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage, @NonNull LinearLayout bottomLayout, @NonNull TextView tvTitle, @NonNull TextView tvSave, @NonNull TextView tvMake) {
    this.rootView = rootView;
    this.ivImage = ivImage;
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
  public static FragmentImmMagicTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImmMagicTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, so the return value stays the FrameLayout root that
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_imm_magic_txt, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImmMagicTxtBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    // id is overwritten before each lookup, so when a lookup breaks out, id names the view that
    // was not found.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The ids bottom_layout, tv_title, tv_save and tv_make are looked up only under this root,
      // so the same names in other layouts do not interfere.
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

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentImmMagicTxtBinding((FrameLayout) rootView, ivImage, bottomLayout, tvTitle, tvSave, tvMake);
    }
    // For example, if bottom_layout is missing, ivImage is found, the second lookup fails, and the
    // message names bottom_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
