/*
 * Binds the item_style_layout_mj tree, a ConstraintLayout with three image views and three text
 * views, to final fields. A cell can then set its picture, tag, name, content text and mask
 * without searching the hierarchy again. inflate creates the tree and delegates to bind. bind
 * checks each id in turn and throws on the first one missing, so a returned binding has every
 * field set.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Binding for item_style_layout_mj: the MJ style image, tag, name, mask and selection mark.
 */
public final class ItemStyleLayoutMjBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvMask;

  @NonNull
  public final TextView tvName;

  /**
   * The constructor is private: instances come only from bind, which passes views it has already
   * found.
   */
  private ItemStyleLayoutMjBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView ivSelect,
      @NonNull AppCompatImageView ivTag,
      @NonNull AppCompatTextView tvContent,
      @NonNull TextView tvMask,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
    this.ivTag = ivTag;
    this.tvContent = tvContent;
    this.tvMask = tvMask;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStyleLayoutMjBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so the root's layout
    // attributes are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStyleLayoutMjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_style_layout_mj, parent, false);
    // The view is added to parent before bind runs, so if a lookup then fails, the root is already
    // inside parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStyleLayoutMjBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The generic lookup is cast to the declared type, so a view with this id that is not an
      // AppCompatTextView fails here with ClassCastException.
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_mask;
      TextView tvMask = ViewBindings.findChildViewById(rootView, id);
      if (tvMask == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All six ids have been found by this point; the root cast still requires a
      // ConstraintLayout.
      return new ItemStyleLayoutMjBinding((ConstraintLayout) rootView, ivImage, ivSelect, ivTag, tvContent, tvMask, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
